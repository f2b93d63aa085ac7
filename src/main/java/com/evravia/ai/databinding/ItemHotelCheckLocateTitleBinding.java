/*
 * Declares the title view of one area-group header and stores the HotelCheckParamsAreaData shown
 * there. The subclass fills title in the constructor and implements setData; the static inflate
 * and bind methods are the ways to obtain an instance.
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
import com.evravia.ai.hotel.model.HotelCheckParamsData;

/**
 * Binding base for item_hotel_check_locate_title: the key of one area group as a title.
 */
public abstract class ItemHotelCheckLocateTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The title view is fixed at construction; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches.
   */
  protected ItemHotelCheckLocateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * getData returns this field as is, which is null before setData is called or after
   * setData(null).
   */
  @Bindable
  @Nullable
  protected HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData mData;

  /**
   * Abstract, so the view update rests entirely with the subclass.
   */
  public abstract void setData(@Nullable HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData Data);

  @Nullable
  public HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelCheckLocateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelCheckLocateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelCheckLocateTitleBinding>inflateInternal(inflater, R.layout.item_hotel_check_locate_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelCheckLocateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelCheckLocateTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are ignored and the view is not
    // attached.
    return ViewDataBinding.<ItemHotelCheckLocateTitleBinding>inflateInternal(inflater, R.layout.item_hotel_check_locate_title, null, false, component);
  }

  public static ItemHotelCheckLocateTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelCheckLocateTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_hotel_check_locate_title layout; the result is cast to this
    // type.
    return (ItemHotelCheckLocateTitleBinding)bind(component, view, R.layout.item_hotel_check_locate_title);
  }
}
