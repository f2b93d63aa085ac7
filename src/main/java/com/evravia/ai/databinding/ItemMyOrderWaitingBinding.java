/*
 * Exposes typed handles to views of the R.layout.item_my_order_waiting layout, plus one bindable
 * order item, so a list row can be inflated or attached and then filled with order data. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The concrete subclass returned holds the binding logic. Callers push an OrderItemData through
 * setData, and getData reads it back.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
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

public abstract class ItemMyOrderWaitingBinding extends ViewDataBinding {
  public final View bg;

  public final Chronometer chronometer;

  public final ImageView image;

  public final View includeBg;

  public final RecyclerView includeRecycleView;

  public final TextView includeTitle;

  public final View line;

  public final TextView name;

  public final TextView number;

  public final TextView order;

  public final TextView orderCancel;

  public final TextView orderNow;

  public final Space space;

  public final TextView status;

  public final TextView time;

  public final TextView totalIntro;

  public final TextView totalPrice;

  public final TextView type;

  public final TextView typeLine;

  /**
   * Last value given to setData, or null before that; getData returns this same reference as is.
   */
  @Bindable
  protected OrderData.OrderItemData mData;

  /**
   * Stores each view already located in the inflated tree by the subclass in a final field, and
   * passes the three leading arguments straight to ViewDataBinding; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ItemMyOrderWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, Chronometer chronometer, ImageView image, View includeBg,
      RecyclerView includeRecycleView, TextView includeTitle, View line, TextView name,
      TextView number, TextView order, TextView orderCancel, TextView orderNow, Space space,
      TextView status, TextView time, TextView totalIntro, TextView totalPrice, TextView type,
      TextView typeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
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
    this.orderNow = orderNow;
    this.space = space;
    this.status = status;
    this.time = time;
    this.totalIntro = totalIntro;
    this.totalPrice = totalPrice;
    this.type = type;
    this.typeLine = typeLine;
  }

  /**
   * Implemented by the subclass, which stores the value in mData, marks it dirty and schedules a
   * rebind. A null item is allowed: the subclass then passes null strings and a quantity of 0 to
   * the view adapters.
   */
  public abstract void setData(@Nullable OrderData.OrderItemData data);

  @Nullable
  public OrderData.OrderItemData getData() {
    return mData;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). root and attachToRoot behave as in
   * LayoutInflater.inflate, so a RecyclerView adapter normally passes its parent and false.
   */
  @NonNull
  public static ItemMyOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderWaitingBinding>inflateInternal(inflater, R.layout.item_my_order_waiting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root element's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemMyOrderWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderWaitingBinding>inflateInternal(inflater, R.layout.item_my_order_waiting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_my_order_waiting, using the default
   * component.
   */
  public static ItemMyOrderWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderWaitingBinding)bind(component, view, R.layout.item_my_order_waiting);
  }
}
