/*
 * Gives typed access to the views of the activity_order_refund layout through public final fields:
 * two RecyclerViews, a NestedScrollView, and text, image and plain views. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view inflated from it. Any overload without a component uses DataBindingUtil's default.
 * The class is abstract: its constructor only stores the views given to it, so a concrete subclass
 * must find them and pass them in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityOrderRefundBinding extends ViewDataBinding {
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
  public final TextView reapply;

  @NonNull
  public final TextView reasonForRefund;

  @NonNull
  public final TextView reasonForRefundTitle;

  @NonNull
  public final TextView refundOrderId;

  @NonNull
  public final TextView refundOrderIdTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The view parameters are in alphabetical order of field name; a subclass must follow this order
   * exactly. Most parameters are TextView, so passing, say, refundOrderId and refundOrderIdTitle
   * in swapped positions would compile but show each value in the other's view.
   */
  protected ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualRefund, TextView actualRefundTitle, TextView applicationTime,
      TextView applicationTimeTitle, View bottomBg, ImageView iconBack,
      RecyclerView includeRecyclerView, TextView includeText, View line2, View productBg,
      ImageView productImage, TextView productInfo, TextView productIntro, TextView productNumber,
      RecyclerView progressRecyclerView, TextView reapply, TextView reasonForRefund,
      TextView reasonForRefundTitle, TextView refundOrderId, TextView refundOrderIdTitle,
      NestedScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualRefund = actualRefund;
    this.actualRefundTitle = actualRefundTitle;
    this.applicationTime = applicationTime;
    this.applicationTimeTitle = applicationTimeTitle;
    this.bottomBg = bottomBg;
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
    this.reapply = reapply;
    this.reasonForRefund = reasonForRefund;
    this.reasonForRefundTitle = reasonForRefundTitle;
    this.refundOrderId = refundOrderId;
    this.refundOrderIdTitle = refundOrderIdTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters. The returned binding wraps the new layout's top view.
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderRefundBinding>inflateInternal(inflater, R.layout.activity_order_refund, null, false, component);
  }

  public static ActivityOrderRefundBinding bind(@NonNull View view) {
    // For a view already inflated from activity_order_refund.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the layout id to this type.
    return (ActivityOrderRefundBinding)bind(component, view, R.layout.activity_order_refund);
  }
}
