/*
 * Gives typed access to the views of the activity_chat_tour layout, so callers use public final
 * fields instead of looking views up by id. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract: its constructor only stores the views it receives and forwards the component, root and
 * local field count to ViewDataBinding, so a concrete subclass must find the views and hand them
 * in.
 */
package com.evravia.ai.databinding;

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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.ai.R;

import org.libpag.PAGView;

public abstract class ActivityChatTourBinding extends ViewDataBinding {
  @NonNull
  public final View arrowLeftLine;

  @NonNull
  public final View arrowRightLine;

  @NonNull
  public final TextView arrowText;

  @NonNull
  public final TextView bondsCancel;

  @NonNull
  public final TextView bondsConfirm;

  @NonNull
  public final ConstraintLayout bondsLayout;

  @NonNull
  public final TextView bondsMyCall;

  @NonNull
  public final EditText bondsMyCallEdit;

  @NonNull
  public final TextView bondsOurRelationship;

  @NonNull
  public final EditText bondsOurRelationshipEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final PAGView chatBgPag;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View keyBoardView;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ViewPager2 moreViewpager;

  @NonNull
  public final TextView pauseAi;

  @NonNull
  public final TextView pressSpeak;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final View talkBg;

  @NonNull
  public final EditText talkEditText;

  @NonNull
  public final TextView talkFreeCount;

  @NonNull
  public final ImageView talkMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  /**
   * Holds only the Media3 PlayerView; nothing in this class creates or attaches a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * The view parameters are in alphabetical order of field name. A subclass must pass its views in
   * exactly this order. Since many parameters share a type (View, TextView, ImageView, EditText),
   * a swapped pair would still compile but put the wrong view in a field.
   */
  protected ActivityChatTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowLeftLine, View arrowRightLine, TextView arrowText, TextView bondsCancel,
      TextView bondsConfirm, ConstraintLayout bondsLayout, TextView bondsMyCall,
      EditText bondsMyCallEdit, TextView bondsOurRelationship, EditText bondsOurRelationshipEdit,
      LinearLayout bottomLayout, ImageView chatBg, PAGView chatBgPag, RecyclerView chatRecyclerView,
      ImageView iconBack, View keyBoardView, ImageView keyboard, LinearLayout layoutPoint,
      ConstraintLayout layoutRoot, ConstraintLayout moreLayout, ViewPager2 moreViewpager,
      TextView pauseAi, TextView pressSpeak, ImageView sendText, ImageView speak, View talkBg,
      EditText talkEditText, TextView talkFreeCount, ImageView talkMore, TextView title, View topBg,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeftLine = arrowLeftLine;
    this.arrowRightLine = arrowRightLine;
    this.arrowText = arrowText;
    this.bondsCancel = bondsCancel;
    this.bondsConfirm = bondsConfirm;
    this.bondsLayout = bondsLayout;
    this.bondsMyCall = bondsMyCall;
    this.bondsMyCallEdit = bondsMyCallEdit;
    this.bondsOurRelationship = bondsOurRelationship;
    this.bondsOurRelationshipEdit = bondsOurRelationshipEdit;
    this.bottomLayout = bottomLayout;
    this.chatBg = chatBg;
    this.chatBgPag = chatBgPag;
    this.chatRecyclerView = chatRecyclerView;
    this.iconBack = iconBack;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.layoutPoint = layoutPoint;
    this.layoutRoot = layoutRoot;
    this.moreLayout = moreLayout;
    this.moreViewpager = moreViewpager;
    this.pauseAi = pauseAi;
    this.pressSpeak = pressSpeak;
    this.sendText = sendText;
    this.speak = speak;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.talkFreeCount = talkFreeCount;
    this.talkMore = talkMore;
    this.title = title;
    this.topBg = topBg;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityChatTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise root only supplies
    // layout parameters. In both cases the returned binding wraps the layout's own top view.
    return ViewDataBinding.<ActivityChatTourBinding>inflateInternal(inflater, R.layout.activity_chat_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes that need a parent's layout parameters are not
    // applied at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTourBinding>inflateInternal(inflater, R.layout.activity_chat_tour, null, false, component);
  }

  public static ActivityChatTourBinding bind(@NonNull View view) {
    // Intended for a view already inflated from activity_chat_tour, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type for the given layout id.
    return (ActivityChatTourBinding)bind(component, view, R.layout.activity_chat_tour);
  }
}
