/*
 * Declares the typed view field and the bindable data slot for the item_home_city_counpon layout,
 * along with the static entry points that create or attach a binding. Every inflate and bind
 * overload ends in the library with this layout's id, and the shorter forms pass the default
 * binding component. The concrete subclass supplies setData, which stores mData and schedules a
 * pass.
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
import com.evravia.middleware.model.ProductDetailData;

/**
 * Binding for item_home_city_counpon.
 */
public abstract class ItemHomeCityCounponBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Holds the last value given to setData, possibly null; getData returns it as is.
   */
  @Bindable
  protected ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues mData;

  protected ItemHomeCityCounponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setData(@Nullable ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues data);

  @Nullable
  public ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityCounponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCounponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityCounponBinding>inflateInternal(inflater, R.layout.item_home_city_counpon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityCounponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCounponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeCityCounponBinding>inflateInternal(inflater, R.layout.item_home_city_counpon, null, false, component);
  }

  public static ItemHomeCityCounponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityCounponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemHomeCityCounponBinding)bind(component, view, R.layout.item_home_city_counpon);
  }
}
