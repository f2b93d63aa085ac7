/*
 * Holds typed, non-null references to the 27 views of the item_chat_left layout, each set once
 * through the constructor and never reassigned. The layout has no bindable variable, so this type
 * only offers view access. The static inflate and bind methods create an instance for
 * item_chat_left, either by inflating it or by attaching to an existing root view, and fall back
 * to the default binding component when none is given.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class ItemChatLeftBinding extends ViewDataBinding {
  /**
   * The implementing class fills this view, needCulturalLabel and photoAgain with text from string
   * resources; the other views get no values here and are driven by whatever code holds the
   * binding.
   */
  @NonNull
  public final TextView aiTips;

  @NonNull
  public final TextView audio;

  @NonNull
  public final View audioUnread;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cai;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView fold;

  @NonNull
  public final ImageView linkEnter;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needCulturalLabel;

  @NonNull
  public final ImageView nodeImage;

  @NonNull
  public final ConstraintLayout nodeLayout;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final TextView photoAgain;

  @NonNull
  public final TextView thinkContent;

  @NonNull
  public final ImageView thinkImage;

  @NonNull
  public final ConstraintLayout thinkLayout;

  @NonNull
  public final TextView thinkTitle;

  @NonNull
  public final ImageView zan;

  /**
   * Parameters follow the field order, and several share a type, so the subclass must pass its
   * slots in exactly this order; swapping two TextViews would still compile but bind the wrong
   * view.
   */
  protected ItemChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiTips, TextView audio, View audioUnread, ImageView avatar, View avatarBg,
      RelativeLayout bg, LinearLayout bottomLayout, ImageView cai, TextView content, ImageView copy,
      ImageView fold, ImageView linkEnter, ImageView linkImage, ConstraintLayout linkLayout,
      TextView linkTitle, TextView name, TextView needCulturalLabel, ImageView nodeImage,
      ConstraintLayout nodeLayout, TextView nodeText, TextView pauseText, TextView photoAgain,
      TextView thinkContent, ImageView thinkImage, ConstraintLayout thinkLayout,
      TextView thinkTitle, ImageView zan) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTips = aiTips;
    this.audio = audio;
    this.audioUnread = audioUnread;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.cai = cai;
    this.content = content;
    this.copy = copy;
    this.fold = fold;
    this.linkEnter = linkEnter;
    this.linkImage = linkImage;
    this.linkLayout = linkLayout;
    this.linkTitle = linkTitle;
    this.name = name;
    this.needCulturalLabel = needCulturalLabel;
    this.nodeImage = nodeImage;
    this.nodeLayout = nodeLayout;
    this.nodeText = nodeText;
    this.pauseText = pauseText;
    this.photoAgain = photoAgain;
    this.thinkContent = thinkContent;
    this.thinkImage = thinkImage;
    this.thinkLayout = thinkLayout;
    this.thinkTitle = thinkTitle;
    this.zan = zan;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_left and returns the binding the library
    // attached to its root.
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and the caller adds
    // it to a parent itself.
    return ViewDataBinding.<ItemChatLeftBinding>inflateInternal(inflater, R.layout.item_chat_left, null, false, component);
  }

  public static ItemChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // view's layout is item_chat_left.
    return (ItemChatLeftBinding)bind(component, view, R.layout.item_chat_left);
  }
}
