/*
 * Declares the view fields and the data slot for the layout activity_order_refund_apply_product,
 * and leaves the binding logic to a subclass through the abstract setData. Callers get an instance
 * from the static inflate or bind entry points, which either create the view tree or attach to an
 * existing one. The constructor receives every view already located and stores each in its field.
 * getData simply returns whatever item was last placed in mData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.ai.model.OrderRefundPriceData;

/**
 * A subclass must implement setData; this class itself only stores views and the current item.
 */
public abstract class ActivityOrderRefundApplyProductBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference taken from the
   * binding stays valid for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final TextView finePrice;

  @NonNull
  public final TextView finePriceText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView photoIntro;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final TextView pleaseSelectRefundReason;

  @NonNull
  public final View reasonBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refundApply;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundPriceText;

  @NonNull
  public final TextView refundWay;

  @NonNull
  public final TextView refundWayTitle;

  @NonNull
  public final View returnInstructionsBg;

  @NonNull
  public final TextView returnInstructionsIntro;

  @NonNull
  public final TextView returnInstructionsTitle;

  @NonNull
  public final TextView roastCount;

  @NonNull
  public final EditText roastEdit;

  @NonNull
  public final TextView roastMust;

  @NonNull
  public final TextView roastTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @Bindable
  protected OrderRefundPriceData.OrderRefundPriceItemData mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views arrive in
   * alphabetical order of their field names. A subclass must pass them in exactly this order,
   * since parameters of the same type can be swapped without any compile error.
   */
  protected ActivityOrderRefundApplyProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomBg, TextView finePrice, TextView finePriceText,
      ImageView iconBack, View line, TextView orderInfo, TextView photoIntro,
      RecyclerView photoRecyclerView, TextView photoTitle, TextView pleaseSelectRefundReason,
      View reasonBg, RecyclerView recyclerView, TextView refundApply, TextView refundPrice,
      TextView refundPriceText, TextView refundWay, TextView refundWayTitle,
      View returnInstructionsBg, TextView returnInstructionsIntro, TextView returnInstructionsTitle,
      TextView roastCount, EditText roastEdit, TextView roastMust, TextView roastTitle,
      NestedScrollView scrollView, TextView title) {
    // The base class must be set up before any field is assigned, as Java requires super to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.finePrice = finePrice;
    this.finePriceText = finePriceText;
    this.iconBack = iconBack;
    this.line = line;
    this.orderInfo = orderInfo;
    this.photoIntro = photoIntro;
    this.photoRecyclerView = photoRecyclerView;
    this.photoTitle = photoTitle;
    this.pleaseSelectRefundReason = pleaseSelectRefundReason;
    this.reasonBg = reasonBg;
    this.recyclerView = recyclerView;
    this.refundApply = refundApply;
    this.refundPrice = refundPrice;
    this.refundPriceText = refundPriceText;
    this.refundWay = refundWay;
    this.refundWayTitle = refundWayTitle;
    this.returnInstructionsBg = returnInstructionsBg;
    this.returnInstructionsIntro = returnInstructionsIntro;
    this.returnInstructionsTitle = returnInstructionsTitle;
    this.roastCount = roastCount;
    this.roastEdit = roastEdit;
    this.roastMust = roastMust;
    this.roastTitle = roastTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Implementations decide how the item reaches mData and which views are refreshed; null is
   * allowed by the annotation.
   */
  public abstract void setData(@Nullable OrderRefundPriceData.OrderRefundPriceItemData data);

  /**
   * Returns null before any item has been stored.
   */
  @Nullable
  public OrderRefundPriceData.OrderRefundPriceItemData getData() {
    return mData;
  }

  @NonNull
  public static ActivityOrderRefundApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; the actual instance
   * still needs to be a DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_refund_apply_product, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderRefundApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout against root, which supplies layout parameters; the new tree is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrderRefundApplyProductBinding>inflateInternal(inflater, R.layout.activity_order_refund_apply_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderRefundApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and leaves the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; the actual instance
   * still needs to be a DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_refund_apply_product, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderRefundApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a window or container itself.
    return ViewDataBinding.<ActivityOrderRefundApplyProductBinding>inflateInternal(inflater, R.layout.activity_order_refund_apply_product, null, false, bindingComponent);
  }

  public static ActivityOrderRefundApplyProductBinding bind(@NonNull View view) {
    // Binds to an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object; the actual instance
   * still needs to be a DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static ActivityOrderRefundApplyProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_order_refund_apply_product, because the result is cast
    // to this binding type.
    return (ActivityOrderRefundApplyProductBinding)bind(bindingComponent, view, R.layout.activity_order_refund_apply_product);
  }
}
