/*
 * Holds six final view references for the area picker pop-up: a background View, a
 * ConstraintLayout panel, clear and finish TextViews, and left and right RecyclerViews. The
 * constructor stores them once, and there is no data variable. The static inflate and bind
 * overloads route through ViewDataBinding with layout pop_hotel_check_check_locate, either with
 * the default component or with a supplied one.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

/**
 * Binding base for pop_hotel_check_check_locate: the drop-down area picker: area groups on the left, their places on the right, over a dimmed area.
 */
public abstract class PopHotelCheckCheckLocateBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * The parameters follow alphabetical field order, and a subclass must pass its slot casts in
   * this same order. Swapping two RecyclerView arguments would compile yet put left and right in
   * the wrong fields.
   */
  protected PopHotelCheckCheckLocateBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ConstraintLayout bgLayout, TextView clear, TextView finish, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.clear = clear;
    this.finish = finish;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @NonNull
  public static PopHotelCheckCheckLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelCheckCheckLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and builds the binding together; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<PopHotelCheckCheckLocateBinding>inflateInternal(inflater, R.layout.pop_hotel_check_check_locate, root, attachToRoot, component);
  }

  @NonNull
  public static PopHotelCheckCheckLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelCheckCheckLocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() itself.
    return ViewDataBinding.<PopHotelCheckCheckLocateBinding>inflateInternal(inflater, R.layout.pop_hotel_check_check_locate, null, false, component);
  }

  public static PopHotelCheckCheckLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHotelCheckCheckLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated pop_hotel_check_check_locate view and casts the binding to this
    // type.
    return (PopHotelCheckCheckLocateBinding)bind(component, view, R.layout.pop_hotel_check_check_locate);
  }
}
