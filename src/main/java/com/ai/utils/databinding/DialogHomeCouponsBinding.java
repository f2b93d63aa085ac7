/*
 * Abstract data-binding base for the home coupons dialog, exposing the close icon, confirm text,
 * root container and coupon list as final fields. Each static factory resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_home_coupons. Those calls yield
 * DialogHomeCouponsBindingImpl, typed as this class. Overloads without a component fill in
 * DataBindingUtil's default, so only the deprecated overloads take one explicitly.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.R;

/**
 * Binding for R.layout.dialog_home_coupons; the coupon rows are item_home_coupons bindings in the list.
 */
public abstract class DialogHomeCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * DialogHomeCouponsBindingImpl calls this with views already pulled from the inflated tree, in
   * parameter order. The fields are never reassigned afterwards.
   */
  protected DialogHomeCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView confirm, LinearLayout layoutRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view. It becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogHomeCouponsBinding>inflateInternal(inflater, R.layout.dialog_home_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<DialogHomeCouponsBinding>inflateInternal(inflater, R.layout.dialog_home_coupons, null, false, component);
  }

  public static DialogHomeCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_home_coupons; that layout id is what selects the
    // implementation the cast relies on.
    return (DialogHomeCouponsBinding)bind(component, view, R.layout.dialog_home_coupons);
  }
}
