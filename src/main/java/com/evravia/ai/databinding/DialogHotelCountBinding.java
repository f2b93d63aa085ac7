/*
 * Holds typed, non-null references to the thirteen views of dialog_hotel_count: room, adult and
 * child count texts, each with its own minus and add texts, plus a background layout, a close
 * image, a confirm text and the root. Static factories inflate that layout, or bind one already
 * inflated, through ViewDataBinding helpers keyed by R.layout.dialog_hotel_count. Those helpers
 * return the subclass that supplies the views. This type keeps no counts and attaches no
 * listeners, so what the count texts show and what the buttons do depend on the code that uses
 * these fields.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Binding base for dialog_hotel_count: room, adult and child counts, each with minus and add buttons, and a confirm button.
 */
public abstract class DialogHotelCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView adultCount;

  @NonNull
  public final TextView adultCountAdd;

  @NonNull
  public final TextView adultCountMinus;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final TextView childCountAdd;

  @NonNull
  public final TextView childCountMinus;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final TextView roomCountAdd;

  @NonNull
  public final TextView roomCountMinus;

  /**
   * Parameters run in alphabetical order of field name, not in on-screen order. Ten of them are
   * TextViews, so passing two in the wrong order still compiles; for example, it could put
   * adultCountMinus's view into adultCountAdd.
   */
  protected DialogHotelCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adultCount, TextView adultCountAdd, TextView adultCountMinus, ConstraintLayout bgLayout, TextView childCount, TextView childCountAdd, TextView childCountMinus, ImageView close, TextView confirm, ConstraintLayout layoutRoot, TextView roomCount, TextView roomCountAdd, TextView roomCountMinus) {
    // _localFieldCount sizes the base's table of observed fields; DialogHotelCountBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultCount = adultCount;
    this.adultCountAdd = adultCountAdd;
    this.adultCountMinus = adultCountMinus;
    this.bgLayout = bgLayout;
    this.childCount = childCount;
    this.childCountAdd = childCountAdd;
    this.childCountMinus = childCountMinus;
    this.close = close;
    this.confirm = confirm;
    this.layoutRoot = layoutRoot;
    this.roomCount = roomCount;
    this.roomCountAdd = roomCountAdd;
    this.roomCountMinus = roomCountMinus;
  }

  @NonNull
  public static DialogHotelCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotelCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogHotelCountBinding>inflateInternal(inflater, R.layout.dialog_hotel_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHotelCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotelCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the top view's layout parameters are not resolved against one.
    return ViewDataBinding.<DialogHotelCountBinding>inflateInternal(inflater, R.layout.dialog_hotel_count, null, false, component);
  }

  public static DialogHotelCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_hotel_count tree; the helper's result is cast to this type.
    return (DialogHotelCountBinding)bind(component, view, R.layout.dialog_hotel_count);
  }
}
