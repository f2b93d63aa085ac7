/*
 * Exposes seven views of the item_hotel_room layout and a nullable HotelRoomData variable, and
 * supplies static methods to inflate that layout or bind to an existing view of it. The seven
 * views are the area and time text, a background view, the booking label, the image, the info
 * text, the name and the price. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated ones. The deprecated ones call ViewDataBinding's internal inflate or
 * bind with item_hotel_room and cast the result. The abstract setter leaves it to a subclass to
 * spread the room's fields across these views.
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

@SuppressWarnings("deprecation")
public abstract class ItemHotelRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTime;

  /**
   * A plain View with no text or image type. Callers can reach it through this field, but it takes
   * no data from the variable.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView booking;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Room item last passed to setData, returned unchanged by getData. It is null until the first
   * set.
   */
  @Bindable
  protected HotelData.HotelItemData.HotelRoomData mData;

  /**
   * The parameters follow a fixed order: areaTime, bg, booking, image, info, name, price.
   * Subclasses must match this order rather than the order of the views in the layout.
   */
  protected ItemHotelRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTime, View bg, TextView booking, ImageView image, TextView info, TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTime = areaTime;
    this.bg = bg;
    this.booking = booking;
    this.image = image;
    this.info = info;
    this.name = name;
    this.price = price;
  }

  public abstract void setData(@Nullable HotelData.HotelItemData.HotelRoomData Data);

  @Nullable
  public HotelData.HotelItemData.HotelRoomData getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_hotel_room selects the binding implementation, and the result is cast to
    // this type.
    return ViewDataBinding.<ItemHotelRoomBinding>inflateInternal(inflater, R.layout.item_hotel_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemHotelRoomBinding>inflateInternal(inflater, R.layout.item_hotel_room, null, false, component);
  }

  @NonNull
  public static ItemHotelRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_hotel_room. The cast relies on
    // the view having come from that layout.
    return (ItemHotelRoomBinding)bind(component, view, R.layout.item_hotel_room);
  }
}
