/*
 * Declares the single content view and the bindable attribute value for item_order_package_item,
 * and offers the ways to get a binding. inflate creates the view tree from the layout and returns
 * its binding, while bind wraps a tree that is already inflated. Every overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_order_package_item; the Impl fills them.
 */
public abstract class ItemOrderPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues mData;

  protected ItemOrderPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. Null is allowed
   * and clears the text.
   */
  public abstract void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues data);

  @Nullable
  public com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root may still
    // serve as the layout parent.
    return ViewDataBinding.<ItemOrderPackageItemBinding>inflateInternal(inflater, R.layout.item_order_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPackageItemBinding>inflateInternal(inflater, R.layout.item_order_package_item, null, false, component);
  }

  /**
   * The view must be the root of an item_order_package_item tree.
   */
  public static ItemOrderPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPackageItemBinding)bind(component, view, R.layout.item_order_package_item);
  }
}
