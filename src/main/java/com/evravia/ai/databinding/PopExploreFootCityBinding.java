package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

/**
 * Binding for pop_explore_foot_city.
 */
public abstract class PopExploreFootCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected PopExploreFootCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopExploreFootCityBinding>inflateInternal(inflater, R.layout.pop_explore_foot_city, root, attachToRoot, component);
  }

  @NonNull
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopExploreFootCityBinding>inflateInternal(inflater, R.layout.pop_explore_foot_city, null, false, component);
  }

  public static PopExploreFootCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopExploreFootCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopExploreFootCityBinding)bind(component, view, R.layout.pop_explore_foot_city);
  }
}
