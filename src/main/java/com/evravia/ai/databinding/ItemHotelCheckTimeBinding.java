/*
 * Holds the two views of the item_hotel_check_time layout, a RecyclerView and a title TextView,
 * and inflates or attaches that layout. It declares no data variable, so callers fill both views
 * themselves. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its counterpart, and those counterparts call ViewDataBinding with the layout id fixed.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ItemHotelCheckTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  protected ItemHotelCheckTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view references are final and set only here, so they stay tied to the one inflated view
    // tree for the binding's life.
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @NonNull
  public static ItemHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelCheckTimeBinding>inflateInternal(inflater, R.layout.item_hotel_check_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root view without layout parameters from any
    // container.
    return ViewDataBinding.<ItemHotelCheckTimeBinding>inflateInternal(inflater, R.layout.item_hotel_check_time, null, false, component);
  }

  public static ItemHotelCheckTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelCheckTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, so this cast narrows it. The view passed
    // in is expected to come from item_hotel_check_time.
    return (ItemHotelCheckTimeBinding)bind(component, view, R.layout.item_hotel_check_time);
  }
}
