/*
 * Declares the typed binding for a hotel room-type item. It holds a HotelRoomTypeData variable and
 * exposes two views, bottomBg and checkAll, as public final fields. The protected constructor
 * receives those views from the subclass that found them. The static inflate and bind overloads
 * resolve R.layout.item_home_city_detail_hotel through ViewDataBinding, and the non-deprecated
 * ones use DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeCityDetailData;

/**
 * Binding for item_home_city_detail_hotel.
 */
public abstract class ItemHomeCityDetailHotelBinding extends ViewDataBinding {
  /**
   * A plain View that the subclass locates by resource id; no data is ever bound to it.
   */
  @NonNull
  public final View bottomBg;

  /**
   * Receives the check_all label, which the subclass writes only on a full refresh.
   */
  @NonNull
  public final TextView checkAll;

  /**
   * Current room type; it is null until setData runs, and getData returns the same reference.
   */
  @Bindable
  protected HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData mData;

  /**
   * Assigns both view fields once; the order must be bottomBg, then checkAll.
   */
  protected ItemHomeCityDetailHotelBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBg, TextView checkAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.checkAll = checkAll;
  }

  /**
   * The implementation records the value, marks it dirty and asks for a rebind; the views change
   * on the following pass.
   */
  public abstract void setData(@Nullable HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData data);

  @Nullable
  public HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityDetailHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and is otherwise identical to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root.
    return ViewDataBinding.<ItemHomeCityDetailHotelBinding>inflateInternal(inflater, R.layout.item_home_city_detail_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityDetailHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the item is created detached.
    return ViewDataBinding.<ItemHomeCityDetailHotelBinding>inflateInternal(inflater, R.layout.item_home_city_detail_hotel, null, false, component);
  }

  public static ItemHomeCityDetailHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for this layout id on view.
    return (ItemHomeCityDetailHotelBinding)bind(component, view, R.layout.item_home_city_detail_hotel);
  }
}
