/*
 * Gives typed access to every view of the item_my_order_all layout as final fields, including a
 * Chronometer, a nested RecyclerView and a row of text views, and holds one
 * OrderData.OrderItemData in mData. The static inflate and bind methods give the layout id to the
 * data binding library, which creates the concrete subclass from it. Display of the order item
 * depends on setData, which the subclass implements.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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

public abstract class ItemMyOrderAllBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView checkTicket;

  @NonNull
  public final Chronometer chronometer;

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
  public final TextView orderCancel;

  @NonNull
  public final TextView orderDelete;

  @NonNull
  public final TextView orderNow;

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
   * Holds the order item last passed to setData. getData returns it, and the subclass reads it
   * when it rebinds. It is null until the first setData.
   */
  @Bindable
  protected OrderData.OrderItemData mData;

  /**
   * Receives the views already found by the subclass, in field order. Because many parameters
   * share the TextView type, a misordered argument would bind the wrong view without failing.
   */
  protected ItemMyOrderAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout buttonLayout, TextView checkTicket, Chronometer chronometer,
      ImageView image, View includeBg, RecyclerView includeRecycleView, TextView includeTitle,
      View line, TextView name, TextView number, TextView order, TextView orderCancel,
      TextView orderDelete, TextView orderNow, TextView orderRefund, Space space, TextView status,
      TextView time, TextView totalIntro, TextView totalPrice, TextView type, TextView typeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.buttonLayout = buttonLayout;
    this.checkTicket = checkTicket;
    this.chronometer = chronometer;
    this.image = image;
    this.includeBg = includeBg;
    this.includeRecycleView = includeRecycleView;
    this.includeTitle = includeTitle;
    this.line = line;
    this.name = name;
    this.number = number;
    this.order = order;
    this.orderCancel = orderCancel;
    this.orderDelete = orderDelete;
    this.orderNow = orderNow;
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
   * Implementations store the item in mData and schedule a rebind of the views that show it.
   */
  public abstract void setData(@Nullable OrderData.OrderItemData data);

  @Nullable
  public OrderData.OrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default binding component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_my_order_all and builds the binding subclass registered for that
    // layout.
    return ViewDataBinding.<ItemMyOrderAllBinding>inflateInternal(inflater, R.layout.item_my_order_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from any container.
    return ViewDataBinding.<ItemMyOrderAllBinding>inflateInternal(inflater, R.layout.item_my_order_all, null, false, component);
  }

  public static ItemMyOrderAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_order_all, because the library selects
    // the binding class by layout id.
    return (ItemMyOrderAllBinding)bind(component, view, R.layout.item_my_order_all);
  }
}
