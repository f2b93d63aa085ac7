/*
 * Typed handle on an inflated item_home_city_search_result row. It exposes a nested RecyclerView,
 * a "more" text view and a title view, and it holds one HomeCitySearchResultItemData. Callers
 * inflate or bind it, call setData, and fill the nested list themselves through itemRecyclerView.
 * The subclass writes only the title and the "more" label into the views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeCitySearchResultData;

/**
 * Binding for item_home_city_search_result.
 */
public abstract class ItemHomeCitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  /**
   * The item last given to setData, returned as is by getData; it is null until set.
   */
  @Bindable
  protected HomeCitySearchResultData.HomeCitySearchResultItemData mData;

  /**
   * Receives the three views already found and cast by the subclass; they are stored once and
   * never reassigned.
   */
  protected ItemHomeCitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecyclerView, TextView more, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecyclerView = itemRecyclerView;
    this.more = more;
    this.title = title;
  }

  /**
   * The subclass stores the item and defers the title update to the next binding pass.
   */
  public abstract void setData(@Nullable HomeCitySearchResultData.HomeCitySearchResultItemData data);

  @Nullable
  public HomeCitySearchResultData.HomeCitySearchResultItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row stays
    // detached.
    return ViewDataBinding.<ItemHomeCitySearchResultBinding>inflateInternal(inflater, R.layout.item_home_city_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemHomeCitySearchResultBinding>inflateInternal(inflater, R.layout.item_home_city_search_result, null, false, component);
  }

  public static ItemHomeCitySearchResultBinding bind(@NonNull View view) {
    // Wraps an existing row view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCitySearchResultBinding)bind(component, view, R.layout.item_home_city_search_result);
  }
}
