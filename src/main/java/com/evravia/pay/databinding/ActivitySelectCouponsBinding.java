/*
 * Declares typed, final references to the five views of activity_select_coupons, plus the static
 * entry points that create a binding for that layout. The inflate overloads inflate
 * R.layout.activity_select_coupons through ViewDataBinding.inflateInternal. bind attaches to a
 * view tree that was already inflated. Both paths go through the data-binding mapper, which builds
 * the concrete subclass that fills these fields.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evravia.pay.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base with typed references to the views of activity_select_coupons; the Impl fills them.
 */
public abstract class ActivitySelectCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already located; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected ActivitySelectCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      TextView title,
      View bg,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.title = title;
    this.bg = bg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCouponsBinding>inflateInternal(inflater, R.layout.activity_select_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySelectCouponsBinding>inflateInternal(inflater, R.layout.activity_select_coupons, null, false, component);
  }

  public static ActivitySelectCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a binding of this type for
    // R.layout.activity_select_coupons.
    return (ActivitySelectCouponsBinding)bind(component, view, R.layout.activity_select_coupons);
  }
}
