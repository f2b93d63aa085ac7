/*
 * Exposes seventeen views of the item_my_order_cancel layout as final fields, alongside a bindable
 * OrderItemData. They are a RecyclerView, a Space, three plain views, one image and eleven text
 * views. The static inflate and bind factories create or wrap that layout and return it typed as
 * this class. setData is abstract, so how the order reaches the views is left to a subclass, and
 * getData returns the value last stored.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemMyOrderCancelBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View includeBg;

  /**
   * Only a reference is kept here; nothing in this class sets its adapter or items.
   */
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
   * The order item the views reflect; null until setData runs.
   */
  @Bindable
  protected OrderData.OrderItemData mData;

  /**
   * The seventeen views arrive in alphabetical field order and are stored as they are. Passing
   * them in another order would put views into the wrong fields wherever the types match, such as
   * the eleven TextViews.
   */
  protected ItemMyOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView image, View includeBg, RecyclerView includeRecycleView,
      TextView includeTitle, View line, TextView name, TextView number, TextView order,
      TextView orderDelete, Space space, TextView status, TextView time, TextView totalIntro,
      TextView totalPrice, TextView type, TextView typeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.includeBg = includeBg;
    this.includeRecycleView = includeRecycleView;
    this.includeTitle = includeTitle;
    this.line = line;
    this.name = name;
    this.number = number;
    this.order = order;
    this.orderDelete = orderDelete;
    this.space = space;
    this.status = status;
    this.time = time;
    this.totalIntro = totalIntro;
    this.totalPrice = totalPrice;
    this.type = type;
    this.typeLine = typeLine;
  }

  public abstract void setData(@Nullable OrderData.OrderItemData data);

  @Nullable
  public OrderData.OrderItemData getData() {
    return mData;
  }

  /**
   * root supplies layout params, and it receives the view as a child only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderCancelBinding>inflateInternal(inflater, R.layout.item_my_order_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; attaching the returned root is up to the caller.
   */
  @NonNull
  public static ItemMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderCancelBinding>inflateInternal(inflater, R.layout.item_my_order_cancel, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_order_cancel using the default component.
   */
  public static ItemMyOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to item_my_order_cancel; a view from another layout makes it
   * fail.
   */
  @Deprecated
  public static ItemMyOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderCancelBinding)bind(component, view, R.layout.item_my_order_cancel);
  }
}
