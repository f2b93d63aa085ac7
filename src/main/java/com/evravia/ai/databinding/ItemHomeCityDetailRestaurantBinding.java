/*
 * Exposes the bg and checkAll views of the item_home_city_detail_restaurant layout and stores the
 * restaurant feature record bound to them. The layout's image and name views are kept private by
 * the concrete binding. Every static inflate and bind overload passes this layout id to
 * ViewDataBinding, which returns that concrete binding with setData implemented.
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
import com.evravia.ai.model.HomeCityDetailData;

public abstract class ItemHomeCityDetailRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView checkAll;

  @Bindable
  protected HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData mData;

  protected ItemHomeCityDetailRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView checkAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.checkAll = checkAll;
  }

  public abstract void setData(
      @Nullable HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData data);

  @Nullable
  public HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData getData() {
    return mData;
  }

  /**
   * When attachToRoot is false, the root only provides layout parameters and the view stays
   * detached.
   */
  @NonNull
  public static ItemHomeCityDetailRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of DataBindingUtil's default. The other
   * overloads delegate here or to its sibling.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCityDetailRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityDetailRestaurantBinding>inflateInternal(inflater, R.layout.item_home_city_detail_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityDetailRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated item has no parent until the caller adds it.
    return ViewDataBinding.<ItemHomeCityDetailRestaurantBinding>inflateInternal(inflater, R.layout.item_home_city_detail_restaurant, null, false, component);
  }

  public static ItemHomeCityDetailRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout. The result is cast to this type.
    return (ItemHomeCityDetailRestaurantBinding)bind(component, view, R.layout.item_home_city_detail_restaurant);
  }
}
