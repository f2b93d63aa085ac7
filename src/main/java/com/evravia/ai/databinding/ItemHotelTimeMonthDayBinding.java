/*
 * View holder for the item_hotel_time_month_day layout. It carries five views and has no bindable
 * data variable, so no binding expression writes into these views. Any text or background change
 * has to go through the public fields. The static inflate methods create the views from the layout
 * through ViewDataBinding, and bind wraps an already inflated view. Both kinds of method delegate
 * to the deprecated overloads with the default binding component.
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

import com.evravia.ai.R;

public abstract class ItemHotelTimeMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView info;

  @NonNull
  public final View leftBg;

  @NonNull
  public final View rightBg;

  @NonNull
  public final TextView title;

  /**
   * Stores the located views. With no variable, these fields are the only way this class exposes
   * the layout.
   */
  protected ItemHotelTimeMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView info, View leftBg, View rightBg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.info = info;
    this.leftBg = leftBg;
    this.rightBg = rightBg;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the new root is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemHotelTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_time_month_day, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemHotelTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_time_month_day, null, false, component);
  }

  public static ItemHotelTimeMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts to this type, so the view must come from item_hotel_time_month_day.
   */
  @Deprecated
  public static ItemHotelTimeMonthDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotelTimeMonthDayBinding)bind(component, view, R.layout.item_hotel_time_month_day);
  }
}
