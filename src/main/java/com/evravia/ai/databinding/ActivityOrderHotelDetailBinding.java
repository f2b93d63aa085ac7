/*
 * Declares the typed view holder for the hotel order detail layout: one public final reference per
 * view, set once by the constructor, plus a bindable OrderHotelItemData held in mData. Callers get
 * an instance through inflate, which builds the layout, or bind, which attaches to a view already
 * inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. setData is abstract, so a concrete subclass decides how the
 * item reaches the views, while getData only returns what mData holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.ai.R;
import com.evravia.middleware.model.OrderHotelData;

public abstract class ActivityOrderHotelDetailBinding extends ViewDataBinding {

  /**
   * Starts null; getData returns it unchanged, null included.
   */
  @Bindable protected OrderHotelData.OrderHotelItemData mData;

  /**
   * Field order follows the constructor's parameter order, which is alphabetical by name. A
   * subclass must pass views in exactly this sequence, because many share the TextView or View
   * type and a swapped pair would still compile.
   */
  public final TextView address;
  public final TextView ali;
  public final ImageView aliCheckBox;
  public final Space aliSpace;
  public final TextView arriveHotel;
  public final TextView arriveHotelTitle;
  public final View bottomBg;
  public final View bottomImageBg;
  public final TextView cancel;
  public final TextView checkInUserName;
  public final TextView checkName;
  public final TextView checkTime;
  public final Chronometer chronometer;
  public final TextView confirm;
  public final TextView contactPhone;
  public final TextView contactPhoneTitle;
  public final ImageView copyImage;
  public final TextView costInformation;
  public final TextView delete;
  public final ImageView iconBack;
  public final ImageView image;
  public final View infoBg;
  public final TextView invoiceInformation;
  public final TextView invoiceInformationTitle;
  public final View line;
  public final TextView name;
  public final ImageView navigation;
  public final TextView navigationText;
  public final TextView orderCreateTime;
  public final TextView orderCreateTimeTitle;
  public final TextView orderInfo;
  public final TextView orderNumber;
  public final TextView orderNumberTitle;
  public final TextView orderRemarks;
  public final TextView orderRemarksTitle;
  public final TextView orderStatus;
  public final TextView payWay;
  public final ImageView phone;
  public final TextView phoneText;
  public final TextView price;
  public final View priceBg;
  public final View productBg;
  public final TextView productInfo;
  public final TextView refund;
  public final TextView roomType;
  public final View roomTypeBg;
  public final NestedScrollView scrollView;
  public final TextView statusIntro;
  public final TextView title;
  public final LinearLayout topLayout;
  public final View wayBg;
  public final TextView wayTitle;
  public final TextView wechat;
  public final ImageView wechatCheckBox;

  /**
   * _localFieldCount goes straight to the superclass as the number of observable fields the
   * subclass tracks. Every view argument is assigned one to one with no null checks.
   */
  protected ActivityOrderHotelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView ali, ImageView aliCheckBox, Space aliSpace,
      TextView arriveHotel, TextView arriveHotelTitle, View bottomBg, View bottomImageBg,
      TextView cancel, TextView checkInUserName, TextView checkName, TextView checkTime,
      Chronometer chronometer, TextView confirm, TextView contactPhone, TextView contactPhoneTitle,
      ImageView copyImage, TextView costInformation, TextView delete, ImageView iconBack,
      ImageView image, View infoBg, TextView invoiceInformation, TextView invoiceInformationTitle,
      View line, TextView name, ImageView navigation, TextView navigationText,
      TextView orderCreateTime, TextView orderCreateTimeTitle, TextView orderInfo,
      TextView orderNumber, TextView orderNumberTitle, TextView orderRemarks,
      TextView orderRemarksTitle, TextView orderStatus, TextView payWay, ImageView phone,
      TextView phoneText, TextView price, View priceBg, View productBg, TextView productInfo,
      TextView refund, TextView roomType, View roomTypeBg, NestedScrollView scrollView,
      TextView statusIntro, TextView title, LinearLayout topLayout, View wayBg, TextView wayTitle,
      TextView wechat, ImageView wechatCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.aliSpace = aliSpace;
    this.arriveHotel = arriveHotel;
    this.arriveHotelTitle = arriveHotelTitle;
    this.bottomBg = bottomBg;
    this.bottomImageBg = bottomImageBg;
    this.cancel = cancel;
    this.checkInUserName = checkInUserName;
    this.checkName = checkName;
    this.checkTime = checkTime;
    this.chronometer = chronometer;
    this.confirm = confirm;
    this.contactPhone = contactPhone;
    this.contactPhoneTitle = contactPhoneTitle;
    this.copyImage = copyImage;
    this.costInformation = costInformation;
    this.delete = delete;
    this.iconBack = iconBack;
    this.image = image;
    this.infoBg = infoBg;
    this.invoiceInformation = invoiceInformation;
    this.invoiceInformationTitle = invoiceInformationTitle;
    this.line = line;
    this.name = name;
    this.navigation = navigation;
    this.navigationText = navigationText;
    this.orderCreateTime = orderCreateTime;
    this.orderCreateTimeTitle = orderCreateTimeTitle;
    this.orderInfo = orderInfo;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
    this.orderRemarks = orderRemarks;
    this.orderRemarksTitle = orderRemarksTitle;
    this.orderStatus = orderStatus;
    this.payWay = payWay;
    this.phone = phone;
    this.phoneText = phoneText;
    this.price = price;
    this.priceBg = priceBg;
    this.productBg = productBg;
    this.productInfo = productInfo;
    this.refund = refund;
    this.roomType = roomType;
    this.roomTypeBg = roomTypeBg;
    this.scrollView = scrollView;
    this.statusIntro = statusIntro;
    this.title = title;
    this.topLayout = topLayout;
    this.wayBg = wayBg;
    this.wayTitle = wayTitle;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
  }

  /**
   * Abstract, so the subclass that implements the layout's bindings defines how the item is stored
   * and how the views are refreshed.
   */
  public abstract void setData(@Nullable OrderHotelData.OrderHotelItemData data);

  @Nullable
  public OrderHotelData.OrderHotelItemData getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityOrderHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_order_hotel_detail through inflateInternal with an explicit component; the
   * non-deprecated overload above routes here.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHotelDetailBinding>inflateInternal(inflater, R.layout.activity_order_hotel_detail, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, using the default component.
   */
  @NonNull
  public static ActivityOrderHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the layout is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityOrderHotelDetailBinding>inflateInternal(inflater, R.layout.activity_order_hotel_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityOrderHotelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHotelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for activity_order_hotel_detail, so the view passed in is
    // expected to come from that layout.
    return (ActivityOrderHotelDetailBinding)bind(component, view, R.layout.activity_order_hotel_detail);
  }
}
