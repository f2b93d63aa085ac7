/*
 * Holds typed references to the views of activity_order_gift_one and provides factories to inflate
 * that layout or bind to a view tree that is already inflated. Every field is set once in the
 * constructor from the views a subclass passes in. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass this layout
 * id to ViewDataBinding.
 */
package com.evravia.pay.databinding;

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

import com.evravia.pay.R;

/**
 * Fourteen final view fields, one for each view the layout exposes by id or binding. Nothing here
 * is observed or settable.
 */
public abstract class ActivityOrderGiftOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView enjoyBenefit;

  /**
   * giftRecyclerView needs an adapter and a layout manager from the caller before it shows any
   * item.
   */
  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView useRule;

  /**
   * The views arrive in field order, which is alphabetical. Several parameters share the TextView
   * type, so arguments in the wrong order would compile and then bind the wrong views.
   */
  protected ActivityOrderGiftOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView benefitImage, View bg, TextView confirm, TextView enjoyBenefit,
      RecyclerView giftRecyclerView, TextView giftText, ImageView iconBack, TextView price,
      TextView rule, NestedScrollView scrollView, TextView title, TextView totalText,
      TextView useRule) {
    // The base class keeps the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.benefitImage = benefitImage;
    this.bg = bg;
    this.confirm = confirm;
    this.enjoyBenefit = enjoyBenefit;
    this.giftRecyclerView = giftRecyclerView;
    this.giftText = giftText;
    this.iconBack = iconBack;
    this.price = price;
    this.rule = rule;
    this.scrollView = scrollView;
    this.title = title;
    this.totalText = totalText;
    this.useRule = useRule;
  }

  @NonNull
  public static ActivityOrderGiftOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderGiftOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which views the fields point to.
    return ViewDataBinding.<ActivityOrderGiftOneBinding>inflateInternal(inflater, R.layout.activity_order_gift_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGiftOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderGiftOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied against a container.
    return ViewDataBinding.<ActivityOrderGiftOneBinding>inflateInternal(inflater, R.layout.activity_order_gift_one, null, false, component);
  }

  public static ActivityOrderGiftOneBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, so no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderGiftOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_order_gift_one.
    return (ActivityOrderGiftOneBinding)bind(component, view, R.layout.activity_order_gift_one);
  }
}
