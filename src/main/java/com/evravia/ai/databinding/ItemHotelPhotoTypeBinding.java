/*
 * Exposes the one text view of the item_hotel_photo_type layout and a nullable String data
 * variable, with static methods that inflate that layout or bind to an existing view of it. Every
 * overload that takes no component supplies DataBindingUtil's default component and forwards to
 * the deprecated form. The deprecated form runs ViewDataBinding's internal inflate or bind for
 * item_hotel_photo_type and casts the result. How setData reaches the text view is left to the
 * subclass, because that method is abstract here.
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

@SuppressWarnings("deprecation")
public abstract class ItemHotelPhotoTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView type;

  /**
   * Last value handed to setData, returned unchanged by getData. It stays null until the first
   * set.
   */
  @Bindable
  protected String mData;

  protected ItemHotelPhotoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_hotel_photo_type decides which binding implementation is created, and the
    // result is cast to this type.
    return ViewDataBinding.<ItemHotelPhotoTypeBinding>inflateInternal(inflater, R.layout.item_hotel_photo_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root has to be added to a view group
    // by the caller.
    return ViewDataBinding.<ItemHotelPhotoTypeBinding>inflateInternal(inflater, R.layout.item_hotel_photo_type, null, false, component);
  }

  @NonNull
  public static ItemHotelPhotoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from item_hotel_photo_type. The cast fails
    // if the view came from another layout.
    return (ItemHotelPhotoTypeBinding)bind(component, view, R.layout.item_hotel_photo_type);
  }
}
