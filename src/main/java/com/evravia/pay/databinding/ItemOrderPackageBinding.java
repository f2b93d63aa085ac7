/*
 * Declares the name and itemRecyclerView views of the order-package row and the factories that
 * build its binding. The concrete subclass implements setData and binds only the name text. Every
 * inflate overload goes through inflateInternal with the item_order_package layout id, and the
 * overloads without a component add DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_order_package; the Impl fills them.
 */
public abstract class ItemOrderPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * The subclass never writes data to this RecyclerView, so any adapter or layout manager must be
   * set by the code that owns the binding.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  /**
   * Holds the ProductAttributes last given to setData; getData returns it unchanged.
   */
  @Bindable
  protected com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes mData;

  protected ItemOrderPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      RecyclerView itemRecyclerView) {
    // A field count of 0 from the subclass means no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.itemRecyclerView = itemRecyclerView;
  }

  public abstract void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes data);

  @Nullable
  public com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so all inflate variants reach one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached.
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, null, false, component);
  }

  public static ItemOrderPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the item_order_package layout id and narrows it by cast.
    return (ItemOrderPackageBinding)bind(component, view, R.layout.item_order_package);
  }
}
