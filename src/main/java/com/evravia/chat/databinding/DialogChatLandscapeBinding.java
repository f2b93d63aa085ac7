/*
 * Typed handle for the dialog_chat_landscape layout. Its final fields expose 27 views, among them
 * a RecyclerView, a ViewPager2, three EditTexts and a number of TextViews and ImageViews. The
 * static inflate and bind overloads route through ViewDataBinding to build a concrete subclass
 * such as DialogChatLandscapeBindingImpl. That subclass locates every view, passes it to the
 * protected constructor, and later fills ten text and hint strings in its executeBindings. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.evravia.chat.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.chat.R;

public abstract class DialogChatLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View arrowLeftLine;

  @NonNull
  public final View arrowRightLine;

  /**
   * In DialogChatLandscapeBindingImpl, arrowText, the bonds texts, pauseAi and pressSpeak get
   * their strings from executeBindings. Text set on them directly is overwritten whenever the
   * binding is invalidated and executed again.
   */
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
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final View keyBoardView;

  @NonNull
  public final ImageView keyboard;

  /**
   * This is not the root. In DialogChatLandscapeBindingImpl it is the view with id layout from
   * slot 11, while layoutRoot is the root from slot 0.
   */
  @NonNull
  public final ConstraintLayout layout;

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

  /**
   * Receives all 27 views in this fixed parameter order. The subclass's casts must follow the same
   * order, or a view of the wrong type would fail its cast.
   */
  protected DialogChatLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, View arrowLeftLine, View arrowRightLine, TextView arrowText,
      TextView bondsCancel, TextView bondsConfirm, ConstraintLayout bondsLayout,
      TextView bondsMyCall, EditText bondsMyCallEdit, TextView bondsOurRelationship,
      EditText bondsOurRelationshipEdit, LinearLayout bottomLayout, RecyclerView chatRecyclerView,
      View keyBoardView, ImageView keyboard, ConstraintLayout layout,
      ConstraintLayout layoutRoot, ConstraintLayout moreLayout, ViewPager2 moreViewpager,
      TextView pauseAi, TextView pressSpeak, ImageView sendText, ImageView speak, View talkBg,
      EditText talkEditText, TextView talkFreeCount, ImageView talkMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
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
    this.chatRecyclerView = chatRecyclerView;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.layout = layout;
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
  }

  @NonNull
  public static DialogChatLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding created for
    // dialog_chat_landscape.
    return ViewDataBinding.<DialogChatLandscapeBinding>inflateInternal(inflater, R.layout.dialog_chat_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogChatLandscapeBinding>inflateInternal(inflater, R.layout.dialog_chat_landscape, null, false, component);
  }

  public static DialogChatLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_chat_landscape. The layout id selects which
    // binding ViewDataBinding creates.
    return (DialogChatLandscapeBinding)bind(component, view, R.layout.dialog_chat_landscape);
  }
}
