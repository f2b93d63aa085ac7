/*
 * Typed view holder for the item_hotel_room_type layout. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, and the two text views are exposed as
 * final fields. It keeps one bindable HotelDetailInfoData in mData. A subclass supplies setData,
 * which stores the value and triggers the rebind that writes it into the views. getData only
 * returns what was last stored, which is null before any call.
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
import com.evravia.ai.model.HotelDetailData;

public abstract class ItemHotelRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  /**
   * Written through setData, which follows the write with a property-change notice so observers of
   * this bindable property see the new value.
   */
  @Bindable
  protected HotelDetailData.HotelDetailItemData.HotelDetailInfoData mData;

  /**
   * Receives views that are already located in the inflated layout; the implementation passes 0 as
   * the local field count because it observes no fields.
   */
  protected ItemHotelRoomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.name = name;
  }

  public abstract void setData(
      @Nullable HotelDetailData.HotelDetailItemData.HotelDetailInfoData Data);

  @Nullable
  public HotelDetailData.HotelDetailItemData.HotelDetailInfoData getData() {
    return mData;
  }

  /**
   * Forwards the default binding component; when attachToRoot is false, root only lends layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemHotelRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_room_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemHotelRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_room_type, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the deprecated overload requires that view
   * to come from item_hotel_room_type.
   */
  public static ItemHotelRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotelRoomTypeBinding)bind(component, view, R.layout.item_hotel_room_type);
  }
}
