/*
 * Holds fifteen final view references for the hotel search panel: a location row, start and end
 * date texts with a nights label, room, adult and child counts, a search button and background
 * views. There is no data variable here; the subclass maps the views and sets only fixed labels.
 * The static inflate and bind overloads route through ViewDataBinding with layout pop_hotel_check,
 * using either the default component or a given one.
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

import com.evravia.ai.R;

/**
 * Binding base for pop_hotel_check: the drop-down panel for city, stay dates and guest counts, over a dimmed area.
 */
public abstract class PopHotelCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView adultCount;

  /**
   * bg, roomBg and timeBg are plain Views, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final TextView locate;

  @NonNull
  public final TextView locateMy;

  @NonNull
  public final View roomBg;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final View timeBg;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeEndInfo;

  @NonNull
  public final TextView timeNight;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView timeStartInfo;

  /**
   * The parameters are in alphabetical field order, and the subclass passes slot casts in exactly
   * this order. Reordering them here without changing the subclass would put the wrong view in a
   * field or throw ClassCastException. Every argument is stored as is, and _localFieldCount is 0
   * from the subclass.
   */
  protected PopHotelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adultCount, View bg, ConstraintLayout bgLayout, TextView check, TextView childCount, TextView locate, TextView locateMy, View roomBg, TextView roomCount, View timeBg, TextView timeEnd, TextView timeEndInfo, TextView timeNight, TextView timeStart, TextView timeStartInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultCount = adultCount;
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.check = check;
    this.childCount = childCount;
    this.locate = locate;
    this.locateMy = locateMy;
    this.roomBg = roomBg;
    this.roomCount = roomCount;
    this.timeBg = timeBg;
    this.timeEnd = timeEnd;
    this.timeEndInfo = timeEndInfo;
    this.timeNight = timeNight;
    this.timeStart = timeStart;
    this.timeStartInfo = timeStartInfo;
  }

  @NonNull
  public static PopHotelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_hotel_check and builds the binding; the view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<PopHotelCheckBinding>inflateInternal(inflater, R.layout.pop_hotel_check, root, attachToRoot, component);
  }

  @NonNull
  public static PopHotelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot().
    return ViewDataBinding.<PopHotelCheckBinding>inflateInternal(inflater, R.layout.pop_hotel_check, null, false, component);
  }

  public static PopHotelCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHotelCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated pop_hotel_check view and casts the binding to this type.
    return (PopHotelCheckBinding)bind(component, view, R.layout.pop_hotel_check);
  }
}
