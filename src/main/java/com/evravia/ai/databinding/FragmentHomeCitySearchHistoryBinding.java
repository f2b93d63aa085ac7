/*
 * Exposes the views of the city search history fragment layout, two lists and four text views, as
 * public final fields. Static factories either inflate that layout or wrap an existing view. Each
 * factory ends in ViewDataBinding with the fixed history layout resource, leaving the data binding
 * library to choose the concrete subclass that fills the fields. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class FragmentHomeCitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView hotSearch;

  @NonNull
  public final TextView hotSearchChange;

  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final TextView searchClearAll;

  @NonNull
  public final TextView searchRecord;

  /**
   * Receives the views already resolved by the concrete subclass and keeps them for direct access.
   * The local field count goes to ViewDataBinding.
   */
  protected FragmentHomeCitySearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyRecyclerView, TextView hotSearch,
      TextView hotSearchChange, RecyclerView hotSearchRecyclerView, TextView searchClearAll,
      TextView searchRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.hotSearch = hotSearch;
    this.hotSearchChange = hotSearchChange;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.searchClearAll = searchClearAll;
    this.searchRecord = searchRecord;
  }

  /**
   * When attachToRoot is false, a non-null root is used only for layout parameters.
   */
  @NonNull
  public static FragmentHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCitySearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_city_search_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent are not
   * applied.
   */
  @NonNull
  public static FragmentHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCitySearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_city_search_history, null, false, component);
  }

  public static FragmentHomeCitySearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCitySearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCitySearchHistoryBinding)bind(component, view, R.layout.fragment_home_city_search_history);
  }
}
