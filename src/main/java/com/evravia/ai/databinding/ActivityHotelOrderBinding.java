/*
 * Declares the hotel order layout's view fields and one bindable data property, and offers
 * factories that inflate or bind that layout. A subclass supplies every view through the protected
 * constructor and must implement setData. getData only reads back mData, the field behind that
 * property. The non-deprecated inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which work with R.layout.activity_hotel_order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.ai.R;
import com.evravia.ai.model.HotelOrderData;

public abstract class ActivityHotelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView ali;

  @NonNull
  public final ImageView aliCheckBox;

  /**
   * This Space from androidx.legacy draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space aliSpace;

  @NonNull
  public final TextView bookingInstructions;

  @NonNull
  public final TextView bookingInstructionsTitle;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final View checkInBg;

  @NonNull
  public final TextView checkInInfoTitle;

  @NonNull
  public final TextView checkInIntro;

  @NonNull
  public final TextView checkInUserName;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText editNotes;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final TextView hotelInfo;

  @NonNull
  public final TextView hotelInfoTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView invoiceInformation;

  @NonNull
  public final TextView invoiceInformationTitle;

  /**
   * line, line2 and line3 are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView notesCount;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView onlinePayment;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView roomCheckInTime;

  @NonNull
  public final TextView roomCheckInTimeText;

  @NonNull
  public final TextView roomCheckOutTime;

  @NonNull
  public final TextView roomCheckOutTimeText;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final ImageView roomNumberAdd;

  @NonNull
  public final TextView roomNumberIntro;

  @NonNull
  public final ImageView roomNumberMinus;

  @NonNull
  public final TextView roomNumberTitle;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final TextView roomTime;

  @NonNull
  public final TextView roomType;

  /**
   * The field type is NestedScrollView, so callers get its scroll methods without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView warning;

  @NonNull
  public final View wayBg;

  @NonNull
  public final TextView wayTitle;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView wechatCheckBox;

  @Bindable
  protected HotelOrderData.HotelOrderItemData mData;

  /**
   * The parameters follow the alphabetical order of the field declarations. Many share the type
   * TextView or View, so a caller that swaps two of them still compiles but binds the wrong view
   * to a field.
   */
  protected ActivityHotelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ali, ImageView aliCheckBox, Space aliSpace, TextView bookingInstructions,
      TextView bookingInstructionsTitle, View bottomBg, View checkInBg, TextView checkInInfoTitle,
      TextView checkInIntro, TextView checkInUserName, TextView confirm, TextView countryCode,
      EditText editNotes, EditText editPhone, EditText editUserName, TextView hotelInfo,
      TextView hotelInfoTitle, ImageView iconBack, TextView invoiceInformation,
      TextView invoiceInformationTitle, View line, View line2, View line3, TextView notesCount,
      TextView notesTitle, TextView onlinePayment, TextView phoneTitle, TextView price,
      TextView roomCheckInTime, TextView roomCheckInTimeText, TextView roomCheckOutTime,
      TextView roomCheckOutTimeText, TextView roomInfo, TextView roomNumber,
      ImageView roomNumberAdd, TextView roomNumberIntro, ImageView roomNumberMinus,
      TextView roomNumberTitle, TextView roomTag, TextView roomTime, TextView roomType,
      NestedScrollView scrollView, TextView title, View topBg, TextView warning, View wayBg,
      TextView wayTitle, TextView wechat, ImageView wechatCheckBox) {
    // _localFieldCount sets how many observable fields the superclass tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.aliSpace = aliSpace;
    this.bookingInstructions = bookingInstructions;
    this.bookingInstructionsTitle = bookingInstructionsTitle;
    this.bottomBg = bottomBg;
    this.checkInBg = checkInBg;
    this.checkInInfoTitle = checkInInfoTitle;
    this.checkInIntro = checkInIntro;
    this.checkInUserName = checkInUserName;
    this.confirm = confirm;
    this.countryCode = countryCode;
    this.editNotes = editNotes;
    this.editPhone = editPhone;
    this.editUserName = editUserName;
    this.hotelInfo = hotelInfo;
    this.hotelInfoTitle = hotelInfoTitle;
    this.iconBack = iconBack;
    this.invoiceInformation = invoiceInformation;
    this.invoiceInformationTitle = invoiceInformationTitle;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.notesCount = notesCount;
    this.notesTitle = notesTitle;
    this.onlinePayment = onlinePayment;
    this.phoneTitle = phoneTitle;
    this.price = price;
    this.roomCheckInTime = roomCheckInTime;
    this.roomCheckInTimeText = roomCheckInTimeText;
    this.roomCheckOutTime = roomCheckOutTime;
    this.roomCheckOutTimeText = roomCheckOutTimeText;
    this.roomInfo = roomInfo;
    this.roomNumber = roomNumber;
    this.roomNumberAdd = roomNumberAdd;
    this.roomNumberIntro = roomNumberIntro;
    this.roomNumberMinus = roomNumberMinus;
    this.roomNumberTitle = roomNumberTitle;
    this.roomTag = roomTag;
    this.roomTime = roomTime;
    this.roomType = roomType;
    this.scrollView = scrollView;
    this.title = title;
    this.topBg = topBg;
    this.warning = warning;
    this.wayBg = wayBg;
    this.wayTitle = wayTitle;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
  }

  /**
   * Each subclass decides how the item reaches mData and the views; the annotation allows null as
   * the argument.
   */
  public abstract void setData(@Nullable HotelOrderData.HotelOrderItemData data);

  @Nullable
  public HotelOrderData.HotelOrderItemData getData() {
    return mData;
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root, which may be null, only
    // for layout parameters.
    return ViewDataBinding.<ActivityHotelOrderBinding>inflateInternal(inflater, R.layout.activity_hotel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the layout unattached.
    return ViewDataBinding.<ActivityHotelOrderBinding>inflateInternal(inflater, R.layout.activity_hotel_order, null, false, component);
  }

  @NonNull
  public static ActivityHotelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_hotel_order; a root from another layout would
    // not yield this binding type.
    return (ActivityHotelOrderBinding)bind(component, view, R.layout.activity_hotel_order);
  }
}
