/*
 * Holds the activity_order_detail layout's 47 views as public final fields. They include price and
 * discount rows, a Chronometer, two labeled check-box rows, product and order details, a
 * RecyclerView inside a NestedScrollView, and action buttons. The static inflate and bind
 * overloads pass the default component to the deprecated overloads, which hand
 * R.layout.activity_order_detail to ViewDataBinding to build the binding. Callers only read these
 * references; this class sets no text or state on any of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  /**
   * The Space fields use androidx.legacy.widget.Space, a different class from
   * android.widget.Space, so the views passed in must be of the androidx class.
   */
  @NonNull
  public final Space actualPriceSpace;

  @NonNull
  public final TextView actualTitle;

  /**
   * ali and wechat each come paired with an ImageView check box field. Nothing in this class links
   * a check box to its label or keeps the two check boxes exclusive.
   */
  @NonNull
  public final TextView ali;

  @NonNull
  public final ImageView aliCheckBox;

  @NonNull
  public final Space aliSpace;

  @NonNull
  public final TextView beanWay;

  @NonNull
  public final TextView beanWayTitle;

  /**
   * bottomBg is the only ConstraintLayout exposed, so callers can change its children's visibility
   * or constraints as one group.
   */
  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView check;

  /**
   * A Chronometer counts only after start() and measures elapsed time from its base. Nothing here
   * sets the base or starts it, so the caller must do both.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final ImageView iconBack;

  /**
   * This is a plain RecyclerView, unlike the recyclerViewInclude binding in
   * ActivityMyPhotoItemBinding. It shows no rows until the caller sets a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView includeRecyclerView;

  @NonNull
  public final TextView includeText;

  /**
   * line, orderBg, productBg and wayBg are typed as plain View, so only View methods such as
   * visibility or background are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View orderBg;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderCodeTitle;

  @NonNull
  public final TextView orderCreate;

  @NonNull
  public final TextView orderCreateTitle;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTitle;

  /**
   * orderStatus is an ordinary TextView. Any status text or styling it shows comes from the
   * caller.
   */
  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView platformDiscountsPrice;

  @NonNull
  public final TextView platformDiscountsTitle;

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
  public final Space recyclerViewSpace;

  @NonNull
  public final TextView refund;

  /**
   * A NestedScrollView may hold only one direct child, so the scrolling content must stay wrapped
   * in a single container.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView title;

  /**
   * topLayout is a LinearLayout, so its children are laid out in the order they are added.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View wayBg;

  @NonNull
  public final TextView wayTitle;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView wechatCheckBox;

  /**
   * The 47 views must come in exactly this alphabetical order. Long runs of TextView parameters
   * mean a swapped pair still compiles but binds the wrong widget to a field. _localFieldCount
   * tells ViewDataBinding how many observable fields to watch.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice, Space actualPriceSpace, TextView actualTitle, TextView ali,
      ImageView aliCheckBox, Space aliSpace, TextView beanWay, TextView beanWayTitle,
      ConstraintLayout bottomBg, TextView cancel, TextView check, Chronometer chronometer,
      TextView confirm, TextView delete, TextView discountPrice, TextView discountTitle,
      ImageView iconBack, RecyclerView includeRecyclerView, TextView includeText, View line,
      View orderBg, TextView orderCode, TextView orderCodeTitle, TextView orderCreate,
      TextView orderCreateTitle, TextView orderInfo, TextView orderPrice, TextView orderPriceTitle,
      TextView orderStatus, TextView platformDiscountsPrice, TextView platformDiscountsTitle,
      View productBg, ImageView productImage, TextView productInfo, TextView productIntro,
      TextView productNumber, Space recyclerViewSpace, TextView refund, NestedScrollView scrollView,
      Space spaceLeft, Space spaceRight, TextView title, LinearLayout topLayout, View wayBg,
      TextView wayTitle, TextView wechat, ImageView wechatCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.actualPriceSpace = actualPriceSpace;
    this.actualTitle = actualTitle;
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.aliSpace = aliSpace;
    this.beanWay = beanWay;
    this.beanWayTitle = beanWayTitle;
    this.bottomBg = bottomBg;
    this.cancel = cancel;
    this.check = check;
    this.chronometer = chronometer;
    this.confirm = confirm;
    this.delete = delete;
    this.discountPrice = discountPrice;
    this.discountTitle = discountTitle;
    this.iconBack = iconBack;
    this.includeRecyclerView = includeRecyclerView;
    this.includeText = includeText;
    this.line = line;
    this.orderBg = orderBg;
    this.orderCode = orderCode;
    this.orderCodeTitle = orderCodeTitle;
    this.orderCreate = orderCreate;
    this.orderCreateTitle = orderCreateTitle;
    this.orderInfo = orderInfo;
    this.orderPrice = orderPrice;
    this.orderPriceTitle = orderPriceTitle;
    this.orderStatus = orderStatus;
    this.platformDiscountsPrice = platformDiscountsPrice;
    this.platformDiscountsTitle = platformDiscountsTitle;
    this.productBg = productBg;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productIntro = productIntro;
    this.productNumber = productNumber;
    this.recyclerViewSpace = recyclerViewSpace;
    this.refund = refund;
    this.scrollView = scrollView;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.title = title;
    this.topLayout = topLayout;
    this.wayBg = wayBg;
    this.wayTitle = wayTitle;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
  }

  /**
   * Uses the default component. When attachToRoot is true the view is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding ViewDataBinding creates for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_detail instead of inflating a new one, using
   * the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
