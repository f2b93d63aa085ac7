/*
 * Holds typed references to the views of the activity_rong_cloud_chat layout, so callers reach
 * them as final fields instead of looking them up by id. The static inflate methods build the view
 * tree from that layout, and bind wraps a tree that was already inflated from it. Both routes go
 * through ViewDataBinding, which creates the concrete subclass that passes every view to the
 * protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView keyboard;

  /**
   * Top-level container of the layout; the concrete subclass fills it from slot 0 of the mapped
   * bindings, which is the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView pressSpeak;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final ImageView quoteDelete;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView speak;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View talkBg;

  @NonNull
  public final EditText talkEditText;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in exactly this parameter order. Neighbouring parameters share
   * types (several ImageView and TextView), so a swap would still compile but would wire the wrong
   * view to a field. _localFieldCount goes straight to ViewDataBinding as the number of observed
   * local fields.
   */
  protected ActivityRongCloudChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRecyclerView, ImageView emoji, RecyclerView emojiRecyclerView,
      ImageView iconBack, LinearLayout inputLayout, ImageView keyboard,
      ConstraintLayout layoutRoot, TextView mentioned, TextView notice, TextView pressSpeak,
      TextView quoteContent, ImageView quoteDelete, ImageView sendText, ImageView setting,
      ImageView speak, View talkBg, EditText talkEditText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecyclerView = chatRecyclerView;
    this.emoji = emoji;
    this.emojiRecyclerView = emojiRecyclerView;
    this.iconBack = iconBack;
    this.inputLayout = inputLayout;
    this.keyboard = keyboard;
    this.layoutRoot = layoutRoot;
    this.mentioned = mentioned;
    this.notice = notice;
    this.pressSpeak = pressSpeak;
    this.quoteContent = quoteContent;
    this.quoteDelete = quoteDelete;
    this.sendText = sendText;
    this.setting = setting;
    this.speak = speak;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, a
    // non-null root still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is fixed to R.layout.activity_rong_cloud_chat, so the returned binding always
    // matches this class's set of fields.
    return ViewDataBinding.<ActivityRongCloudChatBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no container layout
    // parameters; the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityRongCloudChatBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_chat, null, false, component);
  }

  public static ActivityRongCloudChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here chooses the binding class to build, so the cast holds only when
    // view was inflated from activity_rong_cloud_chat.
    return (ActivityRongCloudChatBinding)bind(component, view, R.layout.activity_rong_cloud_chat);
  }
}
