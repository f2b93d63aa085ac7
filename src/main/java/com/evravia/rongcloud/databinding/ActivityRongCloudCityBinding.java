/*
 * Holds typed references to the views of the activity_rong_cloud_city layout: a text field, a tab
 * bar, a side list and two included list layouts that are exposed as their own bindings. The
 * inflate overloads build the tree from that layout and bind wraps an existing one;
 * ViewDataBinding creates the concrete subclass that supplies every reference. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.google.android.material.tabs.TabLayout;
import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView leftRecyclerview;

  /**
   * This is the binding of an included layout, not a view; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * Second inclusion of the same BaseSmartRvBinding layout, kept as a separate binding so the two
   * lists do not share views.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewSearchInclude;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is fixed. The two BaseSmartRvBinding arguments have the same type, so
   * swapping them would compile but attach each field to the other list.
   */
  protected ActivityRongCloudCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityEditText, ImageView iconBack, ConstraintLayout layoutRoot,
      RecyclerView leftRecyclerview, BaseSmartRvBinding recyclerViewInclude,
      BaseSmartRvBinding recyclerViewSearchInclude, TabLayout tabLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.leftRecyclerview = leftRecyclerview;
    this.recyclerViewInclude = recyclerViewInclude;
    this.recyclerViewSearchInclude = recyclerViewSearchInclude;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to R.layout.activity_rong_cloud_city, so the result always has this class's set of
    // fields.
    return ViewDataBinding.<ActivityRongCloudCityBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityRongCloudCityBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_city, null, false, component);
  }

  public static ActivityRongCloudCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rong_cloud_city, because that layout
    // id chooses the binding class.
    return (ActivityRongCloudCityBinding)bind(component, view, R.layout.activity_rong_cloud_city);
  }
}
