/*
 * Declares the binding type for a row with two text views, name and number, tied to one
 * combination entry of an order snapshot. The static inflate and bind helpers resolve to the
 * item_my_order_inclue layout and return the concrete binding, passing the default component when
 * none is given.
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
import com.evravia.middleware.model.OrderData;

public abstract class ItemMyOrderInclueBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @Bindable
  protected OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData mData;

  /**
   * The subclass finds the two views in the inflated tree and passes them in; this class only
   * keeps the references.
   */
  protected ItemMyOrderInclueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
  }

  /**
   * Implementations store the entry in mData and schedule a rebind. getData returns whatever was
   * last stored, and null until then.
   */
  public abstract void setData(
      @Nullable OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData data);

  @Nullable
  public OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyOrderInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderInclueBinding>inflateInternal(inflater, R.layout.item_my_order_inclue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderInclueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderInclueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderInclueBinding>inflateInternal(inflater, R.layout.item_my_order_inclue, null, false, component);
  }

  @NonNull
  public static ItemMyOrderInclueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderInclueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderInclueBinding)bind(component, view, R.layout.item_my_order_inclue);
  }
}
