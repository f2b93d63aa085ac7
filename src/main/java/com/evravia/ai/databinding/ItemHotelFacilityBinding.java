/*
 * Binds the item_hotel_facility layout, which has an ImageView and a name TextView, to one
 * HotelFacilityData value. The abstract setData is filled in by a subclass that stores the value
 * in mData and schedules a rebind, and getData reads that same field back. The inflate and bind
 * helpers either create the layout or wrap a view already inflated from it, using the default
 * component unless one is given.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.HotelData;

public abstract class ItemHotelFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  protected ItemHotelFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Implementations must store the value in mData, because getData returns that field and nothing
   * else.
   */
  public abstract void setData(@Nullable HotelData.HotelItemData.HotelFacilityData Data);

  @Nullable
  public HotelData.HotelItemData.HotelFacilityData getData() {
    // This returns whatever setData stored last, or null when nothing was set.
    return mData;
  }

  /**
   * Marked Bindable so that property-change notifications for this variable can be raised when it
   * changes.
   */
  @Bindable
  @Nullable
  protected HotelData.HotelItemData.HotelFacilityData mData;

  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so its layout parameters come only from the layout
    // file.
    return ViewDataBinding.<ItemHotelFacilityBinding>inflateInternal(inflater, R.layout.item_hotel_facility, null, false, component);
  }

  public static ItemHotelFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type, so this cast narrows it. It relies on the view
    // coming from item_hotel_facility.
    return (ItemHotelFacilityBinding)bind(component, view, R.layout.item_hotel_facility);
  }
}
