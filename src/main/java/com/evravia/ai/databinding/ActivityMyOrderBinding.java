/*
 * Holds the activity_my_order layout's back icon, TabLayout, title and ViewPager2 as public final
 * fields. The static inflate and bind overloads without a component pass the default component to
 * the versions that take one. Those versions pass R.layout.activity_my_order to ViewDataBinding,
 * which builds the returned binding.
 */
package com.evravia.ai.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * The TabLayout and the ViewPager2 are separate widgets. Nothing in this class links tabs to
   * pages, so any syncing between them is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views must arrive in this order. iconBack and title have different types, so passing them
   * in the wrong order fails to compile rather than silently swapping them.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, using the default component.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_my_order, using the default component.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding ViewDataBinding builds, and the result is cast to this
    // type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
