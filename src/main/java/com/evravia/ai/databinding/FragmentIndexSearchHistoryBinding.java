/*
 * Holds typed references to the two RecyclerViews and four labels of
 * fragment_index_search_history. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component give
 * R.layout.fragment_index_search_history to the library, which builds the concrete subclass. Each
 * field is assigned once, in the constructor.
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

/**
 * Binding for fragment_index_search_history.
 */
public abstract class FragmentIndexSearchHistoryBinding extends ViewDataBinding {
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
   * Only a subclass calls this. Views are matched to fields by argument position, so a subclass
   * must pass them in exactly this order.
   */
  protected FragmentIndexSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyRecyclerView, TextView hotSearch, TextView hotSearchChange, RecyclerView hotSearchRecyclerView, TextView searchClearAll, TextView searchRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecyclerView = historyRecyclerView;
    this.hotSearch = hotSearch;
    this.hotSearchChange = hotSearchChange;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.searchClearAll = searchClearAll;
    this.searchRecord = searchRecord;
  }

  @NonNull
  public static FragmentIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_index_search_history fixes the layout, so the library builds the subclass
    // that matches it.
    return ViewDataBinding.<FragmentIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_index_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent until the caller adds it.
    return ViewDataBinding.<FragmentIndexSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_index_search_history, null, false, component);
  }

  public static FragmentIndexSearchHistoryBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view names fragment_index_search_history, so the view is
    // expected to be that layout's root. The cast narrows the ViewDataBinding that bind returns.
    return (FragmentIndexSearchHistoryBinding)bind(component, view, R.layout.fragment_index_search_history);
  }
}
