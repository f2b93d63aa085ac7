/*
 * Abstract data-binding holder for item_left_city_location, with a View named line, a TextView
 * named name and one bindable CityLocationItemData in mData. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. These return the
 * concrete subclass, which holds the real setData. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_left_city_location.
 */
public abstract class ItemLeftCityLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Null until setData is called. It is written through setData and read by getData, which returns
   * the same reference.
   */
  @Bindable
  protected com.evravia.map.model.CityLocationData.CityLocationItemData mData;

  /**
   * The view fields are final and set only here, so the exposed views never change for the life of
   * the binding.
   */
  protected ItemLeftCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.map.model.CityLocationData.CityLocationItemData data);

  @Nullable
  public com.evravia.map.model.CityLocationData.CityLocationItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemLeftCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftCityLocationBinding>inflateInternal(inflater, R.layout.item_left_city_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is inflated detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ItemLeftCityLocationBinding>inflateInternal(inflater, R.layout.item_left_city_location, null, false, component);
  }

  public static ItemLeftCityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftCityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the static type, and the view must come from item_left_city_location.
    return (ItemLeftCityLocationBinding)bind(component, view, R.layout.item_left_city_location);
  }
}
