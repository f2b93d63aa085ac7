/*
 * Declares the binding type for a refund order row. It exposes nineteen views of the
 * item_my_order_refund layout as public final fields and holds the order item as a bindable value.
 * The static inflate and bind helpers resolve to that layout and return the concrete binding. The
 * concrete class supplies the views and fills them.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.middleware.model.OrderData;

public abstract class ItemMyOrderRefundBinding extends ViewDataBinding {
  /**
   * bg, buttonLayout, includeBg, includeRecycleView, line, orderRefund and space are exposed to
   * callers but never written during a binding pass. Nothing here sets an adapter or items on the
   * nested list. The other twelve views are filled from the item or from string resources.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View includeBg;

  @NonNull
  public final RecyclerView includeRecycleView;

  @NonNull
  public final TextView includeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderDelete;

  @NonNull
  public final TextView orderRefund;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalIntro;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeLine;

  /**
   * The subclass sets this only through setData, which also schedules the rebind. Assigning the
   * field directly would leave the views unchanged.
   */
  @Bindable
  protected OrderData.OrderItemData mData;

  /**
   * This parameter order is the contract with the subclass, which passes views by array slot.
   * Adding or moving a view means changing both lists together.
   */
  protected ItemMyOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout buttonLayout, ImageView image, View includeBg,
      RecyclerView includeRecycleView, TextView includeTitle, View line, TextView name,
      TextView number, TextView order, TextView orderDelete, TextView orderRefund, Space space,
      TextView status, TextView time, TextView totalIntro, TextView totalPrice, TextView type,
      TextView typeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.buttonLayout = buttonLayout;
    this.image = image;
    this.includeBg = includeBg;
    this.includeRecycleView = includeRecycleView;
    this.includeTitle = includeTitle;
    this.line = line;
    this.name = name;
    this.number = number;
    this.order = order;
    this.orderDelete = orderDelete;
    this.orderRefund = orderRefund;
    this.space = space;
    this.status = status;
    this.time = time;
    this.totalIntro = totalIntro;
    this.totalPrice = totalPrice;
    this.type = type;
    this.typeLine = typeLine;
  }

  /**
   * null is accepted; the subclass then binds null text and a quantity of 0.
   */
  public abstract void setData(@Nullable OrderData.OrderItemData data);

  @Nullable
  public OrderData.OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderRefundBinding>inflateInternal(inflater, R.layout.item_my_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderRefundBinding>inflateInternal(inflater, R.layout.item_my_order_refund, null, false, component);
  }

  @NonNull
  public static ItemMyOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderRefundBinding)bind(component, view, R.layout.item_my_order_refund);
  }
}
