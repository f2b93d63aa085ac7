/*
 * Declares the single name TextView and the bindable CityLocationCityItemData for
 * item_mid_city_location_item. Callers obtain an instance through the static inflate or bind
 * helpers, then pass an item to setData, which the generated subclass implements. getData returns
 * the stored item. Overloads without a component forward DataBindingUtil's default component.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_mid_city_location_item.
 */
public abstract class ItemMidCityLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  /**
   * Last item given to setData, or null until then.
   */
  @Bindable
  protected com.evravia.map.model.CityLocationData.CityLocationItemData.CityLocationCityItemData mData;

  /**
   * The subclass supplies the name view already cast to TextView.
   */
  protected ItemMidCityLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.map.model.CityLocationData.CityLocationItemData.CityLocationCityItemData data);

  @Nullable
  public com.evravia.map.model.CityLocationData.CityLocationItemData.CityLocationCityItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMidCityLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidCityLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMidCityLocationItemBinding>inflateInternal(inflater, R.layout.item_mid_city_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMidCityLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidCityLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the row is never attached here.
    return ViewDataBinding.<ItemMidCityLocationItemBinding>inflateInternal(inflater, R.layout.item_mid_city_location_item, null, false, component);
  }

  public static ItemMidCityLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMidCityLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing view tree of this layout.
    return (ItemMidCityLocationItemBinding)bind(component, view, R.layout.item_mid_city_location_item);
  }
}
