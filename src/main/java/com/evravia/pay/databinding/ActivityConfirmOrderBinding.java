/*
 * Holds typed references to the views of the activity_confirm_order layout and provides static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each public field is set once by the constructor and is final, so callers read views directly
 * from the returned binding. The non-deprecated factories add DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which builds the binding object.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.pay.R;

/**
 * Abstract, so the views can only be supplied through a subclass constructor. The fields are
 * public and final, so a binding's view references stay fixed for its whole lifetime.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final Space actualPriceSpace;

  @NonNull
  public final TextView actualTitle;

  @NonNull
  public final TextView ali;

  /**
   * An ImageView has no checked state of its own, so any selection shown by aliCheckBox and
   * wechatCheckBox must be kept outside the view and drawn, for example by swapping its image.
   */
  @NonNull
  public final ImageView aliCheckBox;

  @NonNull
  public final Space aliSpace;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView couponsArrow;

  @NonNull
  public final TextView couponsAvailable;

  @NonNull
  public final ConstraintLayout couponsLayout;

  @NonNull
  public final TextView couponsPrice;

  @NonNull
  public final TextView couponsTitle;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View includeLine;

  @NonNull
  public final TextView includeText;

  @NonNull
  public final View line;

  @NonNull
  public final View orderBg;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTitle;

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

  /**
   * A RecyclerView shows nothing until code sets both an adapter and a layout manager on it.
   * Neither is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space recyclerViewSpace;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View wayBg;

  @NonNull
  public final TextView wayTitle;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView wechatCheckBox;

  /**
   * The view parameters follow the field order, which is alphabetical. Most of them are TextView,
   * so swapping two arguments would still compile but would silently point fields at the wrong
   * views. _localFieldCount is passed on to the base class as the number of observed fields.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actualPrice, Space actualPriceSpace, TextView actualTitle, TextView ali,
      ImageView aliCheckBox, Space aliSpace, View bottomBg, TextView confirm,
      ImageView couponsArrow, TextView couponsAvailable, ConstraintLayout couponsLayout,
      TextView couponsPrice, TextView couponsTitle, TextView discountPrice, TextView discountTitle,
      ImageView iconBack, View includeLine, TextView includeText, View line, View orderBg,
      TextView orderInfo, TextView orderPrice, TextView orderPriceTitle, View productBg,
      ImageView productImage, TextView productInfo, TextView productIntro, TextView productNumber,
      RecyclerView recyclerView, Space recyclerViewSpace, NestedScrollView scrollView, TextView title,
      View wayBg, TextView wayTitle, TextView wechat, ImageView wechatCheckBox) {
    // The base constructor must run first. It records the component and the root that the rest of
    // the binding machinery works with.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.actualPriceSpace = actualPriceSpace;
    this.actualTitle = actualTitle;
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.aliSpace = aliSpace;
    this.bottomBg = bottomBg;
    this.confirm = confirm;
    this.couponsArrow = couponsArrow;
    this.couponsAvailable = couponsAvailable;
    this.couponsLayout = couponsLayout;
    this.couponsPrice = couponsPrice;
    this.couponsTitle = couponsTitle;
    this.discountPrice = discountPrice;
    this.discountTitle = discountTitle;
    this.iconBack = iconBack;
    this.includeLine = includeLine;
    this.includeText = includeText;
    this.line = line;
    this.orderBg = orderBg;
    this.orderInfo = orderInfo;
    this.orderPrice = orderPrice;
    this.orderPriceTitle = orderPriceTitle;
    this.productBg = productBg;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productIntro = productIntro;
    this.productNumber = productNumber;
    this.recyclerView = recyclerView;
    this.recyclerViewSpace = recyclerViewSpace;
    this.scrollView = scrollView;
    this.title = title;
    this.wayBg = wayBg;
    this.wayTitle = wayTitle;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to build layout params for the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is inflated. The explicit type argument fixes the
    // return type. Changing the id means the fields would refer to views from a different layout.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add getRoot() to a hierarchy itself, for example
    // by passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML root's layout attributes are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example after setContentView with the layout id,
    // so no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind helper with this layout id. The cast assumes the
    // view was inflated from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
