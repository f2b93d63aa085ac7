/*
 * Holds typed references to the six views of the activity_activities_record layout on top of
 * ViewDataBinding, and offers static inflate and bind entry points. Each overload ends in one of
 * two ViewDataBinding helpers, inflateInternal or bind, both keyed by
 * R.layout.activity_activities_record. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract and has no variable setters, only
 * view fields, so the object returned is a concrete subclass.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evravia.activities.R;

public abstract class ActivityActivitiesRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the views found in the inflated tree in exactly this parameter order.
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields.
   */
  protected ActivityActivitiesRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView iconBack, ConstraintLayout layoutRoot,
      TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, but the binding still wraps the layout's
    // own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitiesRecordBinding>inflateInternal(inflater, R.layout.activity_activities_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityActivitiesRecordBinding>inflateInternal(inflater, R.layout.activity_activities_record, null, false, component);
  }

  @NonNull
  public static ActivityActivitiesRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, because the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (ActivityActivitiesRecordBinding)bind(component, view, R.layout.activity_activities_record);
  }
}
