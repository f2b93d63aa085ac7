/*
 * Typed handle on an inflated item_home_city_search_history row. It exposes the close icon and the
 * content text view and holds the history string shown in the row. Callers get it through inflate
 * or bind, which pass the row's layout id to the ViewDataBinding helpers, and then call setData.
 * The subclass stores the string and schedules the text update for a later binding pass.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import java.lang.String;

/**
 * Binding for item_home_city_search_history.
 */
public abstract class ItemHomeCitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * The string last given to setData. getData returns it as is, and it is null until it is set.
   */
  @Bindable
  protected String mData;

  /**
   * Receives views the subclass has already found and cast; they are stored once and never
   * reassigned.
   */
  protected ItemHomeCitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  /**
   * Stores the value and marks the binding dirty; the content text changes on the next pass, not
   * during this call.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCitySearchHistoryBinding>inflateInternal(inflater, R.layout.item_home_city_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is never attached and the caller must
    // add its root view.
    return ViewDataBinding.<ItemHomeCitySearchHistoryBinding>inflateInternal(inflater, R.layout.item_home_city_search_history, null, false, component);
  }

  public static ItemHomeCitySearchHistoryBinding bind(@NonNull View view) {
    // Wraps a row that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCitySearchHistoryBinding)bind(component, view, R.layout.item_home_city_search_history);
  }
}
