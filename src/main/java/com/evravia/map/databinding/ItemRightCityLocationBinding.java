/*
 * Declares the typed view holder for the item_right_city_location layout. It exposes the name text
 * view and the select view, and keeps the bound string in mData. Its static inflate and bind entry
 * points all resolve to ViewDataBinding with that layout's resource id. The concrete subclass
 * supplies setData and the rebinding logic, so callers get an instance from a factory and then
 * push a string into the name view through setData.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public abstract class ItemRightCityLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final View select;

  /**
   * Holds the last string passed to setData. It stays null until the first call, and getData
   * returns it unchanged.
   */
  @Bindable
  protected String mData;

  protected ItemRightCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
  }

  /**
   * The concrete subclass stores the value, raises a dirty bit and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemRightCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. As with LayoutInflater.inflate, attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<ItemRightCityLocationBinding>inflateInternal(inflater, R.layout.item_right_city_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRightCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRightCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemRightCityLocationBinding>inflateInternal(inflater, R.layout.item_right_city_location, null, false, component);
  }

  public static ItemRightCityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRightCityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // item_right_city_location.
    return (ItemRightCityLocationBinding)bind(component, view, R.layout.item_right_city_location);
  }
}
