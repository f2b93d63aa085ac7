/*
 * Declares the typed binding for the facility item layout, whose single variable is a
 * FacilityData. All static inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_home_city_detail_function, and the two non-deprecated ones supply
 * DataBindingUtil's default component. The subclass stores data through setData and draws the icon
 * and name from it.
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
import com.evravia.ai.model.HomeCityDetailData;

/**
 * Binding for item_home_city_detail_function.
 */
public abstract class ItemHomeCityDetailFunctionBinding extends ViewDataBinding {
  /**
   * Current FacilityData; it is null until set, and a null value makes the bound views receive a
   * null icon and name.
   */
  @Bindable
  protected HomeCityDetailData.HomeCityDetailItemData.FacilityData mData;

  /**
   * Passes _localFieldCount through unchanged; the subclass gives 0 because it observes no fields.
   */
  protected ItemHomeCityDetailFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Contract: store the value, mark it dirty and request a rebind; the views change only on the
   * following pass.
   */
  public abstract void setData(@Nullable HomeCityDetailData.HomeCityDetailItemData.FacilityData data);

  @Nullable
  public HomeCityDetailData.HomeCityDetailItemData.FacilityData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityDetailFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component path, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeCityDetailFunctionBinding>inflateInternal(inflater, R.layout.item_home_city_detail_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityDetailFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the view is created detached from any hierarchy.
    return ViewDataBinding.<ItemHomeCityDetailFunctionBinding>inflateInternal(inflater, R.layout.item_home_city_detail_function, null, false, component);
  }

  public static ItemHomeCityDetailFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on view and casts it to this type.
    return (ItemHomeCityDetailFunctionBinding)bind(component, view, R.layout.item_home_city_detail_function);
  }
}
