/*
 * Holds typed references to the views of the dialog_hotel_refund_confirm layout together with one
 * bindable value of type OrderRefundPriceData.OrderRefundPriceItemData. Static factories inflate
 * the layout or attach to an existing view, passing DataBindingUtil's default component when none
 * is given and then calling ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_hotel_refund_confirm. Callers supply the value through setData, which the
 * subclass implements to store it in mData and schedule a rebind that redraws the price texts.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.OrderRefundPriceData;

public abstract class DialogHotelRefundConfirmBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  public final TextView finePrice;

  public final View first;

  public final TextView intro;

  public final ConstraintLayout layout;

  public final ConstraintLayout layoutRoot;

  public final View line;

  public final View line2;

  public final TextView refundPrice;

  public final View second;

  public final TextView title;

  /**
   * Set only through the subclass's setData; read by getData and by the subclass when it binds
   * texts, and null until setData is called.
   */
  @Bindable
  protected OrderRefundPriceData.OrderRefundPriceItemData mData;

  /**
   * Stores the twelve views the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding for its observed-field table.
   */
  protected DialogHotelRefundConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView finePrice, View first,
      TextView intro, ConstraintLayout layout, ConstraintLayout layoutRoot, View line, View line2,
      TextView refundPrice, View second, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.finePrice = finePrice;
    this.first = first;
    this.intro = intro;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.refundPrice = refundPrice;
    this.second = second;
    this.title = title;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setData(OrderRefundPriceData.OrderRefundPriceItemData data);

  /**
   * Returns whatever setData last stored, or null if it was never called.
   */
  public OrderRefundPriceData.OrderRefundPriceItemData getData() {
    return mData;
  }

  public static DialogHotelRefundConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelRefundConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogHotelRefundConfirmBinding>inflateInternal(inflater, R.layout.dialog_hotel_refund_confirm, root, attachToRoot, component);
  }

  public static DialogHotelRefundConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelRefundConfirmBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view stays detached and the layout parameters on its top view are
    // ignored.
    return ViewDataBinding.<DialogHotelRefundConfirmBinding>inflateInternal(inflater, R.layout.dialog_hotel_refund_confirm, null, false, component);
  }

  public static DialogHotelRefundConfirmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelRefundConfirmBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from dialog_hotel_refund_confirm.
    return (DialogHotelRefundConfirmBinding)bind(component, view, R.layout.dialog_hotel_refund_confirm);
  }
}
