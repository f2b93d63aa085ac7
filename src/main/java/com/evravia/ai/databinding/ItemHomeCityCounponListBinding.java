/*
 * Declares the fields for the item_home_city_counpon_list layout, a RecyclerView and a name
 * TextView, plus the bindable ProductAttributes slot and the factories that inflate or attach a
 * binding. Each inflate and bind overload resolves to the library with
 * R.layout.item_home_city_counpon_list, and the shorter forms fill in the default component.
 * setData is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.middleware.model.ProductDetailData;

/**
 * Binding for item_home_city_counpon_list.
 */
public abstract class ItemHomeCityCounponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView name;

  /**
   * Last ProductAttributes given to setData, or null; getData reads it back unchanged.
   */
  @Bindable
  protected ProductDetailData.ProductDetailItemData.Product.ProductAttributes mData;

  /**
   * Stores the views the subclass has already located; the field count goes straight to the base
   * class.
   */
  protected ItemHomeCityCounponListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecyclerView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.name = name;
  }

  public abstract void setData(@Nullable ProductDetailData.ProductDetailItemData.Product.ProductAttributes data);

  @Nullable
  public ProductDetailData.ProductDetailItemData.Product.ProductAttributes getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityCounponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCounponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityCounponListBinding>inflateInternal(inflater, R.layout.item_home_city_counpon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityCounponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCounponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemHomeCityCounponListBinding>inflateInternal(inflater, R.layout.item_home_city_counpon_list, null, false, component);
  }

  public static ItemHomeCityCounponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityCounponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this layout.
    return (ItemHomeCityCounponListBinding)bind(component, view, R.layout.item_home_city_counpon_list);
  }
}
