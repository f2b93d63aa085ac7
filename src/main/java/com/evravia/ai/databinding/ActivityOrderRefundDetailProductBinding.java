/*
 * Holds typed references to the views of the refund-detail layout, plus one nullable refund item
 * that the layout binds to. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Overloads that take no component pass the default
 * binding component to their Object-taking counterparts, and those hand the layout resource to
 * ViewDataBinding. ActivityOrderRefundDetailProductBindingImpl implements setData and the code
 * that copies the item's fields into these views. getData only reads back the field that setData
 * writes.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.ai.model.OrderRefundDetailProductData;

/**
 * Abstract base for the refund-detail screen. Every view field is final and assigned once in the
 * constructor, so callers can use the views directly and never need to look them up by id.
 */
public abstract class ActivityOrderRefundDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualRefund;

  @NonNull
  public final TextView actualRefundTitle;

  @NonNull
  public final TextView applicationTime;

  @NonNull
  public final TextView applicationTimeTitle;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View bottomBg1;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView includeRecyclerView;

  @NonNull
  public final TextView includeText;

  @NonNull
  public final View line2;

  @NonNull
  public final View productBg;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productIntro;

  @NonNull
  public final TextView productNumber;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final TextView refundAccountInstructions;

  @NonNull
  public final View refundAccountInstructionsBg;

  @NonNull
  public final TextView refundAccountInstructionsIntro;

  @NonNull
  public final TextView refundOrderId;

  @NonNull
  public final TextView refundOrderIdTitle;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundReasonTitle;

  @NonNull
  public final TextView refundRemarks;

  @NonNull
  public final TextView refundRemarksTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Last item passed to setData, which may be null. When it is null, the binding pass writes null
   * strings and a zero quantity into the data-driven views.
   */
  @Bindable
  protected OrderRefundDetailProductData.OrderRefundDetailProductItemData mData;

  /**
   * Receives views already found and cast by the subclass, in this exact parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0 because it
   * watches no observable fields.
   */
  protected ActivityOrderRefundDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualRefund, TextView actualRefundTitle, TextView applicationTime,
      TextView applicationTimeTitle, View bottomBg, View bottomBg1, TextView confirm,
      ImageView iconBack, RecyclerView includeRecyclerView, TextView includeText, View line2,
      View productBg, ImageView productImage, TextView productInfo, TextView productIntro,
      TextView productNumber, RecyclerView progressRecyclerView, TextView refundAccountInstructions,
      View refundAccountInstructionsBg, TextView refundAccountInstructionsIntro,
      TextView refundOrderId, TextView refundOrderIdTitle, TextView refundReason,
      TextView refundReasonTitle, TextView refundRemarks, TextView refundRemarksTitle,
      NestedScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualRefund = actualRefund;
    this.actualRefundTitle = actualRefundTitle;
    this.applicationTime = applicationTime;
    this.applicationTimeTitle = applicationTimeTitle;
    this.bottomBg = bottomBg;
    this.bottomBg1 = bottomBg1;
    this.confirm = confirm;
    this.iconBack = iconBack;
    this.includeRecyclerView = includeRecyclerView;
    this.includeText = includeText;
    this.line2 = line2;
    this.productBg = productBg;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productIntro = productIntro;
    this.productNumber = productNumber;
    this.progressRecyclerView = progressRecyclerView;
    this.refundAccountInstructions = refundAccountInstructions;
    this.refundAccountInstructionsBg = refundAccountInstructionsBg;
    this.refundAccountInstructionsIntro = refundAccountInstructionsIntro;
    this.refundOrderId = refundOrderId;
    this.refundOrderIdTitle = refundOrderIdTitle;
    this.refundReason = refundReason;
    this.refundReasonTitle = refundReasonTitle;
    this.refundRemarks = refundRemarks;
    this.refundRemarksTitle = refundRemarksTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating views at once. Null
   * is accepted and clears the data-driven views on the next pass.
   */
  public abstract void setData(
      @Nullable OrderRefundDetailProductData.OrderRefundDetailProductItemData data);

  @Nullable
  public OrderRefundDetailProductData.OrderRefundDetailProductItemData getData() {
    // Returns the value from the most recent setData call, or null if setData has not been called
    // yet.
    return mData;
  }

  @NonNull
  public static ActivityOrderRefundDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderRefundDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_refund_detail_product and returns the binding
    // created for it, typed to this class.
    return ViewDataBinding.<ActivityOrderRefundDetailProductBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderRefundDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOrderRefundDetailProductBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail_product, null, false, component);
  }

  public static ActivityOrderRefundDetailProductBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example one inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderRefundDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout id. The cast assumes the view
    // really came from activity_order_refund_detail_product.
    return (ActivityOrderRefundDetailProductBinding)bind(component, view, R.layout.activity_order_refund_detail_product);
  }
}
