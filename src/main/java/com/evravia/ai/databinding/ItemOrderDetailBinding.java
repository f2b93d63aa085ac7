/*
 * Typed handle to the R.layout.item_order_detail row, which shows one combination entry of an
 * order snapshot through its title and number text views. The inflate and bind factories all
 * resolve to ViewDataBinding calls with that layout id. The subclass returned does the binding
 * when setData receives an OrderSnapshotCombinationData.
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

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  public final TextView number;

  public final TextView title;

  /**
   * Last combination passed to setData, or null; getData hands back this same reference.
   */
  @Bindable
  protected OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData mData;

  /**
   * Receives the number and title views already located by the subclass, which takes number from
   * slot 2 and title from slot 1 of its bindings array.
   */
  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.title = title;
  }

  /**
   * The subclass records the value and schedules a rebind; a null combination is accepted.
   */
  public abstract void setData(@Nullable OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData data);

  @Nullable
  public OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers with a custom DataBindingComponent; the non-deprecated overloads pass the
   * default component into this path.
   */
  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
  }

  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
