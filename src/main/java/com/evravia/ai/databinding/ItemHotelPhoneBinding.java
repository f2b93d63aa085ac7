/*
 * Binds the item_hotel_phone layout to one PhoneData value. It exposes a line View and three
 * TextViews: phone, symbol and title. A subclass implements setData by storing the value in mData
 * and triggering a rebind, and getData reads that field back. The inflate and bind overloads
 * either inflate the layout or wrap an existing view, using the default component unless one is
 * passed in.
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
import com.evravia.middleware.model.PhoneData;

public abstract class ItemHotelPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  protected ItemHotelPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView phone, TextView symbol, TextView title) {
    // The four view fields are final and tied to this single inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.phone = phone;
    this.symbol = symbol;
    this.title = title;
  }

  /**
   * Implementations have to store the value in mData, because getData returns only that field.
   */
  public abstract void setData(@Nullable PhoneData Data);

  @Nullable
  public PhoneData getData() {
    // This returns the last PhoneData set, or null when none was set.
    return mData;
  }

  /**
   * Marked Bindable so that change notifications can be raised for this variable.
   */
  @Bindable
  @Nullable
  protected PhoneData mData;

  @NonNull
  public static ItemHotelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null parent only supplies layout parameters and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelPhoneBinding>inflateInternal(inflater, R.layout.item_hotel_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated without a parent, so it gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemHotelPhoneBinding>inflateInternal(inflater, R.layout.item_hotel_phone, null, false, component);
  }

  public static ItemHotelPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's base return type. It expects a view inflated from item_hotel_phone.
    return (ItemHotelPhoneBinding)bind(component, view, R.layout.item_hotel_phone);
  }
}
