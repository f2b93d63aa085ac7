/*
 * Holds the activity_my_photo layout's background view, back icon, TabLayout and ViewPager2 as
 * public final fields. The static inflate and bind overloads pass the default component on to
 * deprecated overloads that take one. Those overloads give R.layout.activity_my_photo to
 * ViewDataBinding, which returns the binding instance.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;

public abstract class ActivityMyPhotoBinding extends ViewDataBinding {
  /**
   * The background is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView iconBack;

  /**
   * Tabs and pages are independent widgets here. Keeping the selected tab and the current page in
   * step is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the field list. Subclasses pass the views in exactly this sequence.
   */
  protected ActivityMyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView iconBack, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.iconBack = iconBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. root is either the parent the view is attached to or, when
   * attachToRoot is false, just a source of layout parameters.
   */
  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoBinding>inflateInternal(inflater, R.layout.activity_my_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoBinding>inflateInternal(inflater, R.layout.activity_my_photo, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_my_photo, using the default component.
   */
  public static ActivityMyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (ActivityMyPhotoBinding)bind(component, view, R.layout.activity_my_photo);
  }
}
