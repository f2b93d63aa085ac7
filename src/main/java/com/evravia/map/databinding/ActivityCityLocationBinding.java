/*
 * Exposes the seven identified views of activity_city_location as final fields: a search EditText,
 * a back icon, four RecyclerViews and a TabLayout. Callers get an instance from an inflate
 * overload, which inflates the layout through inflateInternal, or from bind, which attaches to a
 * view tree inflated from that layout. Both routes use R.layout.activity_city_location as the key.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for activity_city_location.
 */
public abstract class ActivityCityLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText cityEditText;

  @NonNull
  public final android.widget.ImageView iconBack;

  /**
   * The four RecyclerView fields share one type, so a constructor call that mixes up their order
   * still compiles but attaches each field to the wrong list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView middleAllRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView middleRecyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rightRecyclerview;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The parameter order is the contract with the subclass constructor, which passes the views by
   * slot position.
   */
  protected ActivityCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText cityEditText, android.widget.ImageView iconBack, androidx.recyclerview.widget.RecyclerView leftRecyclerview, androidx.recyclerview.widget.RecyclerView middleAllRecyclerview, androidx.recyclerview.widget.RecyclerView middleRecyclerview, androidx.recyclerview.widget.RecyclerView rightRecyclerview, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.iconBack = iconBack;
    this.leftRecyclerview = leftRecyclerview;
    this.middleAllRecyclerview = middleAllRecyclerview;
    this.middleRecyclerview = middleRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component, which is set globally
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityLocationBinding>inflateInternal(inflater, R.layout.activity_city_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityCityLocationBinding>inflateInternal(inflater, R.layout.activity_city_location, null, false, component);
  }

  public static ActivityCityLocationBinding bind(@NonNull View view) {
    // Passes activity_city_location as the layout key, so view is expected to be the root of that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityLocationBinding)bind(component, view, R.layout.activity_city_location);
  }
}
