/*
 * Holds typed, non-null references to the four views of dialog_hotel_check_time: an outer root
 * layout, an inner bgLayout, a close image and a RecyclerView. Static factories inflate that
 * layout, or bind one already inflated, through ViewDataBinding helpers keyed by
 * R.layout.dialog_hotel_check_time. Those helpers return the subclass that supplies the views.
 * This type sets no adapter or listener itself; callers reach the views through the final fields.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

/**
 * Binding base for dialog_hotel_check_time: the month list of the stay calendar in a panel with a close icon.
 */
public abstract class DialogHotelCheckTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameter order is bgLayout, close, layoutRoot, recyclerview. Two of them are
   * ConstraintLayouts, so swapping those compiles but puts each view in the wrong field.
   */
  protected DialogHotelCheckTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bgLayout, ImageView close, ConstraintLayout layoutRoot, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.close = close;
    this.layoutRoot = layoutRoot;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree stays detached and root is used only for layout
    // parameters.
    return ViewDataBinding.<DialogHotelCheckTimeBinding>inflateInternal(inflater, R.layout.dialog_hotel_check_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the top view's layout parameters are not resolved against one.
    return ViewDataBinding.<DialogHotelCheckTimeBinding>inflateInternal(inflater, R.layout.dialog_hotel_check_time, null, false, component);
  }

  public static DialogHotelCheckTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelCheckTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_hotel_check_time tree; the helper's result is cast to this
    // type.
    return (DialogHotelCheckTimeBinding)bind(component, view, R.layout.dialog_hotel_check_time);
  }
}
