/*
 * Typed handle on an inflated item_home_city_search_hot row that holds one
 * HomeCitySearchHotItemData. It exposes no view fields, so callers only inflate or bind it, set
 * the item and use the root view. The subclass turns setData into a deferred update of the row's
 * text, carried out on the next binding pass.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeCitySearchHotData;

/**
 * Binding for item_home_city_search_hot.
 */
public abstract class ItemHomeCitySearchHotBinding extends ViewDataBinding {
  /**
   * The item last given to setData. getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected HomeCitySearchHotData.HomeCitySearchHotItemData mData;

  /**
   * Takes no view arguments because none of the row's views are exposed as fields.
   */
  protected ItemHomeCitySearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item and schedules the rebind.
   */
  public abstract void setData(@Nullable HomeCitySearchHotData.HomeCitySearchHotItemData data);

  @Nullable
  public HomeCitySearchHotData.HomeCitySearchHotItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCitySearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemHomeCitySearchHotBinding>inflateInternal(inflater, R.layout.item_home_city_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is left unattached for the caller to place.
    return ViewDataBinding.<ItemHomeCitySearchHotBinding>inflateInternal(inflater, R.layout.item_home_city_search_hot, null, false, component);
  }

  public static ItemHomeCitySearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_home_city_search_hot view instead of inflating a new one.
    return (ItemHomeCitySearchHotBinding)bind(component, view, R.layout.item_home_city_search_hot);
  }
}
