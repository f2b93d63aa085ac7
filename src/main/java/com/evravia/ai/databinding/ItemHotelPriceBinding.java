/*
 * Exposes the select image view and the text view of the item_hotel_price layout along with a
 * nullable HotelFilterItemData variable, and provides static ways to inflate that layout or attach
 * to an existing view of it. Overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated versions. Those versions run ViewDataBinding's internal
 * inflate or bind with item_hotel_price and cast the result. The setter is abstract, so how the
 * filter item's fields reach the two views is decided by the subclass.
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
import com.evravia.ai.hotel.model.HotelFilterItemData;

@SuppressWarnings("deprecation")
public abstract class ItemHotelPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView text;

  /**
   * Filter item last given to setData. getData returns this reference, and it is null until a
   * value is set.
   */
  @Bindable
  protected HotelFilterItemData mData;

  /**
   * The view arguments come in the order select then text, and subclasses have to pass them in
   * that order.
   */
  protected ItemHotelPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.text = text;
  }

  public abstract void setData(@Nullable HotelFilterItemData Data);

  @Nullable
  public HotelFilterItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the caller's parent and attach choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_hotel_price decides which binding class is built, and the result is cast to this type.
    return ViewDataBinding.<ItemHotelPriceBinding>inflateInternal(inflater, R.layout.item_hotel_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // root view.
    return ViewDataBinding.<ItemHotelPriceBinding>inflateInternal(inflater, R.layout.item_hotel_price, null, false, component);
  }

  @NonNull
  public static ItemHotelPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_hotel_price. The cast depends on the view
    // having come from that layout.
    return (ItemHotelPriceBinding)bind(component, view, R.layout.item_hotel_price);
  }
}
