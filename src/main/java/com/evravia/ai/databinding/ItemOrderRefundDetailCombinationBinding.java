/*
 * Typed handle to the R.layout.item_order_refund_detail_combination row, which lists one
 * combination inside a refund's product detail through a name view and a number view. Every
 * inflate and bind factory goes through ViewDataBinding with that layout id. The concrete subclass
 * returned fills the two views when setData receives an OrderRefundDetailProductCombinationsData.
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
import com.evravia.ai.model.OrderRefundDetailProductData;

public abstract class ItemOrderRefundDetailCombinationBinding extends ViewDataBinding {
  public final TextView name;

  public final TextView number;

  /**
   * Bindable item for this row; it stays null until setData is called, and getData reads it back
   * unchanged.
   */
  @Bindable
  protected OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData mData;

  /**
   * Stores the two views found by the subclass: name from bindings slot 1 and number from slot 2.
   */
  protected ItemOrderRefundDetailCombinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
  }

  /**
   * The subclass records the item, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData data);

  @Nullable
  public OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData getData(
      ) {
    return mData;
  }

  /**
   * Inflates with the default component; a RecyclerView adapter passes its parent and false, so
   * layout params come from the parent without attaching.
   */
  @NonNull
  public static ItemOrderRefundDetailCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundDetailCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundDetailCombinationBinding>inflateInternal(inflater, R.layout.item_order_refund_detail_combination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRefundDetailCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundDetailCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundDetailCombinationBinding>inflateInternal(inflater, R.layout.item_order_refund_detail_combination, null, false, component);
  }

  /**
   * Attaches this binding type to a view inflated from item_order_refund_detail_combination, using
   * the default component.
   */
  public static ItemOrderRefundDetailCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRefundDetailCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderRefundDetailCombinationBinding)bind(component, view, R.layout.item_order_refund_detail_combination);
  }
}
