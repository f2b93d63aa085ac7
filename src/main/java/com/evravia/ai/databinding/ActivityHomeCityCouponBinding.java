/*
 * Declares the binding for the city coupon screen, with one public final field for each view with
 * an ID in activity_home_city_coupon. The constructor sets each field exactly once. The static
 * inflate overloads inflate that layout and return the binding made for it. bind attaches a
 * binding to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The text each view shows is set by a subclass's binding
 * pass.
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

/**
 * Fields are public and final so callers reach views directly; none is reassigned after
 * construction.
 */
public abstract class ActivityHomeCityCouponBinding extends ViewDataBinding {

  @NonNull
  public final View bg;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView get;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView vldTime;

  /**
   * Views arrive by position only, so a subclass that passes two views of the same type in the
   * wrong order compiles but wires each field to the other view. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityHomeCityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView checkAll, TextView confirm, RecyclerView couponRecyclerView,
      ImageView cover, TextView get, ImageView iconBack, TextView listTitle, TextView name,
      TextView price, RecyclerView recyclerView, TextView rule, TextView ruleName,
      NestedScrollView scrollView, TextView time, TextView title, TextView totalText,
      TextView vldTime) {
    // The superclass keeps the component and root and prepares tracking for the given number of
    // observed fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.checkAll = checkAll;
    this.confirm = confirm;
    this.couponRecyclerView = couponRecyclerView;
    this.cover = cover;
    this.get = get;
    this.iconBack = iconBack;
    this.listTitle = listTitle;
    this.name = name;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.ruleName = ruleName;
    this.scrollView = scrollView;
    this.time = time;
    this.title = title;
    this.totalText = totalText;
    this.vldTime = vldTime;
  }

  @NonNull
  public static ActivityHomeCityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityHomeCityCouponBinding>inflateInternal(inflater, R.layout.activity_home_city_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root element's layout attributes are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityHomeCityCouponBinding>inflateInternal(inflater, R.layout.activity_home_city_coupon, null, false, component);
  }

  @NonNull
  public static ActivityHomeCityCouponBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_home_city_coupon, for example one set
    // through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout's ID; view should be that
    // layout's root for the cast to hold.
    return (ActivityHomeCityCouponBinding)bind(component, view, R.layout.activity_home_city_coupon);
  }
}
