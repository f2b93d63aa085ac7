/*
 * Defines the typed view holder for the hotel refund detail layout. It has one public final field
 * per view with an id, the bindable data item, and static factories that either inflate the layout
 * or attach to a view that already exists. A subclass supplies the views through the protected
 * constructor and implements setData. Each factory goes through ViewDataBinding with this layout's
 * resource id, and ViewDataBinding creates the concrete binding object.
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
import com.evravia.ai.model.OrderRefundDetailHotelData;

public abstract class ActivityOrderRefundDetailHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualRefund;

  @NonNull
  public final TextView actualRefundTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView applicationTime;

  @NonNull
  public final TextView applicationTimeTitle;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View bottomBg1;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final View orderInfoBg;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View productBg;

  @NonNull
  public final TextView productInfo;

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
  public final TextView roomType;

  @NonNull
  public final View roomTypeBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @Bindable
  protected OrderRefundDetailHotelData.OrderRefundDetailHotelItemData mData;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this parameter order.
   * Swapping two views of the same type would compile but bind the wrong view. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ActivityOrderRefundDetailHotelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualRefund, TextView actualRefundTitle, TextView address,
      TextView applicationTime, TextView applicationTimeTitle, View bottomBg, View bottomBg1,
      TextView checkTime, TextView confirm, ImageView iconBack, ImageView image, View line,
      TextView name, ImageView navigation, TextView navigationText, View orderInfoBg,
      ImageView phone, TextView phoneText, View productBg, TextView productInfo,
      RecyclerView progressRecyclerView, TextView refundAccountInstructions,
      View refundAccountInstructionsBg, TextView refundAccountInstructionsIntro,
      TextView refundOrderId, TextView refundOrderIdTitle, TextView refundReason,
      TextView refundReasonTitle, TextView refundRemarks, TextView refundRemarksTitle,
      TextView roomType, View roomTypeBg, NestedScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualRefund = actualRefund;
    this.actualRefundTitle = actualRefundTitle;
    this.address = address;
    this.applicationTime = applicationTime;
    this.applicationTimeTitle = applicationTimeTitle;
    this.bottomBg = bottomBg;
    this.bottomBg1 = bottomBg1;
    this.checkTime = checkTime;
    this.confirm = confirm;
    this.iconBack = iconBack;
    this.image = image;
    this.line = line;
    this.name = name;
    this.navigation = navigation;
    this.navigationText = navigationText;
    this.orderInfoBg = orderInfoBg;
    this.phone = phone;
    this.phoneText = phoneText;
    this.productBg = productBg;
    this.productInfo = productInfo;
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
    this.roomType = roomType;
    this.roomTypeBg = roomTypeBg;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind. Null is allowed.
   */
  public abstract void setData(
      @Nullable OrderRefundDetailHotelData.OrderRefundDetailHotelItemData data);

  @Nullable
  public OrderRefundDetailHotelData.OrderRefundDetailHotelItemData getData() {
    // Returns the last item given to setData, or null if none was given.
    return mData;
  }

  @NonNull
  public static ActivityOrderRefundDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_refund_detail_hotel into root; with attachToRoot false, root is used
    // only for layout parameters, as with LayoutInflater. The result is cast to this type.
    return ViewDataBinding.<ActivityOrderRefundDetailHotelBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefundDetailHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderRefundDetailHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout parameters come from a parent.
    return ViewDataBinding.<ActivityOrderRefundDetailHotelBinding>inflateInternal(inflater, R.layout.activity_order_refund_detail_hotel, null, false, component);
  }

  public static ActivityOrderRefundDetailHotelBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_order_refund_detail_hotel layout,
    // because the result is tied to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefundDetailHotelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ActivityOrderRefundDetailHotelBinding)bind(component, view, R.layout.activity_order_refund_detail_hotel);
  }
}
