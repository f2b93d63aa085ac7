/*
 * Declares the data-binding view of the fragment_hotel_search_history layout: two RecyclerViews
 * and four TextViews, exposed as final fields, plus static factories. Inflation and binding go
 * through ViewDataBinding with R.layout.fragment_hotel_search_history.
 * FragmentHotelSearchHistoryBindingImpl extends this type, fills these fields and sets the label
 * texts.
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

@SuppressWarnings("unchecked")
public abstract class FragmentHotelSearchHistoryBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   * The view arguments must arrive in this parameter order, because swapping two of the same type
   * would compile but bind the wrong views.
   */
  protected FragmentHotelSearchHistoryBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentHotelSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and when
    // attachToRoot is true the new view is also added to it.
    return ViewDataBinding.<FragmentHotelSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout params until the
    // caller adds it.
    return ViewDataBinding.<FragmentHotelSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_history, null, false, component);
  }

  public static FragmentHotelSearchHistoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (FragmentHotelSearchHistoryBinding)bind(component, view, R.layout.fragment_hotel_search_history);
  }
}
