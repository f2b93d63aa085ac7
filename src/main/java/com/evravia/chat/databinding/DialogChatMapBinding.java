/*
 * Typed handle for the dialog_chat_map layout. Its final fields expose 21 views, including a
 * RecyclerView, a ViewPager2 and an EditText, and the bindable mData holds one
 * AiChatOpenData.AiChatOpenItemData for layout expressions. The static inflate and bind overloads
 * route through ViewDataBinding to build the concrete subclass, which passes the located views to
 * the protected constructor. setData is abstract, so what happens on a new value is decided by
 * that subclass. The overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.chat.R;
import com.evravia.chat.model.AiChatOpenData;

public abstract class DialogChatMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View arrowLeftLine;

  @NonNull
  public final View arrowRightLine;

  @NonNull
  public final TextView arrowText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final View keyBoardView;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ViewPager2 moreViewpager;

  @NonNull
  public final TextView pressSpeak;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final ImageView stopAi;

  @NonNull
  public final View talkBg;

  @NonNull
  public final EditText talkEditText;

  @NonNull
  public final TextView talkFreeCount;

  @NonNull
  public final ImageView talkMore;

  @Bindable
  protected AiChatOpenData.AiChatOpenItemData mData;

  /**
   * Only the views are assigned here. mData is not set by this constructor and starts as null.
   */
  protected DialogChatMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, View arrowLeftLine, View arrowRightLine, TextView arrowText,
      LinearLayout bottomLayout, RecyclerView chatRecyclerView, View keyBoardView,
      ImageView keyboard, ConstraintLayout layout, LinearLayout layoutPoint,
      ConstraintLayout layoutRoot, ConstraintLayout moreLayout, ViewPager2 moreViewpager,
      TextView pressSpeak, ImageView sendText, ImageView speak, ImageView stopAi, View talkBg,
      EditText talkEditText, TextView talkFreeCount, ImageView talkMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.arrowLeftLine = arrowLeftLine;
    this.arrowRightLine = arrowRightLine;
    this.arrowText = arrowText;
    this.bottomLayout = bottomLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.keyBoardView = keyBoardView;
    this.keyboard = keyboard;
    this.layout = layout;
    this.layoutPoint = layoutPoint;
    this.layoutRoot = layoutRoot;
    this.moreLayout = moreLayout;
    this.moreViewpager = moreViewpager;
    this.pressSpeak = pressSpeak;
    this.sendText = sendText;
    this.speak = speak;
    this.stopAi = stopAi;
    this.talkBg = talkBg;
    this.talkEditText = talkEditText;
    this.talkFreeCount = talkFreeCount;
    this.talkMore = talkMore;
  }

  public abstract void setData(@Nullable AiChatOpenData.AiChatOpenItemData data);

  @Nullable
  public AiChatOpenData.AiChatOpenItemData getData() {
    return mData;
  }

  @NonNull
  public static DialogChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding created for
    // dialog_chat_map.
    return ViewDataBinding.<DialogChatMapBinding>inflateInternal(inflater, R.layout.dialog_chat_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied to the root view.
    return ViewDataBinding.<DialogChatMapBinding>inflateInternal(inflater, R.layout.dialog_chat_map, null, false, component);
  }

  public static DialogChatMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_chat_map. The layout id selects the binding to
    // create, which is then cast to this type.
    return (DialogChatMapBinding)bind(component, view, R.layout.dialog_chat_map);
  }
}
