/*
 * Declares the views of one hotel card in item_home_city_top and the hotel item it shows. It also
 * offers the ways to get an instance: inflating the layout or binding a view that is already
 * inflated. Every path goes through ViewDataBinding, which returns the subclass that fills the
 * view fields and implements setData.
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
import com.evravia.ai.model.HomeCityTopData;

/**
 * Binding for item_home_city_top.
 */
public abstract class ItemHomeCityTopBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setData; getData returns it as is, and it is null before the
   * first call.
   */
  @Bindable
  protected HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData mData;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ItemHomeCityTopBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, TextView confirm, ImageView image, TextView name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.image = image;
    this.name = name;
    this.title = title;
  }

  public abstract void setData(@Nullable HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData data);

  @Nullable
  public HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityTopBinding>inflateInternal(inflater, R.layout.item_home_city_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflater cannot apply the root's layout parameters, and the
    // caller sets them when attaching.
    return ViewDataBinding.<ItemHomeCityTopBinding>inflateInternal(inflater, R.layout.item_home_city_top, null, false, component);
  }

  public static ItemHomeCityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_city_top layout for the cast to hold.
    return (ItemHomeCityTopBinding)bind(component, view, R.layout.item_home_city_top);
  }
}
