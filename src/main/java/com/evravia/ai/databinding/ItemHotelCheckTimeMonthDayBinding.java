/*
 * Wraps the item_hotel_check_time_month_day layout and exposes five of its views: three plain View
 * backgrounds (bg, leftBg, rightBg) and two TextViews (price, title). It holds no data variable,
 * so callers set text and backgrounds directly. The inflate and bind overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding with
 * this layout id.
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

public abstract class ItemHotelCheckTimeMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View leftBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final View rightBg;

  @NonNull
  public final TextView title;

  protected ItemHotelCheckTimeMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, View leftBg, TextView price, View rightBg, TextView title) {
    // The superclass keeps the root and the count of observed fields. The view fields here are
    // final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.leftBg = leftBg;
    this.price = price;
    this.rightBg = rightBg;
    this.title = title;
  }

  @NonNull
  public static ItemHotelCheckTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters. With true, the inflated
    // view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCheckTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelCheckTimeMonthDayBinding>inflateInternal(inflater, R.layout.item_hotel_check_time_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelCheckTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelCheckTimeMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the item is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemHotelCheckTimeMonthDayBinding>inflateInternal(inflater, R.layout.item_hotel_check_time_month_day, null, false, component);
  }

  public static ItemHotelCheckTimeMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelCheckTimeMonthDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library method returns the base binding type. It assumes the
    // view was inflated from this same layout.
    return (ItemHotelCheckTimeMonthDayBinding)bind(component, view, R.layout.item_hotel_check_time_month_day);
  }
}
