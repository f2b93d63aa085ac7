/*
 * Typed handle on an inflated item_home_city_sort_type row. It exposes a line view and a select
 * image and holds one HomeCitySortData entry. Callers get it through inflate or bind, which pass
 * the row's layout id to the ViewDataBinding helpers, and then call setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeCitySortData;

/**
 * Binding for item_home_city_sort_type.
 */
public abstract class ItemHomeCitySortTypeBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView select;

  /**
   * The entry last given to setData. getData returns it unchanged, and it is null until set.
   */
  @Bindable
  protected HomeCitySortData mData;

  /**
   * Receives the views already found and cast by a subclass; they are stored once and never
   * reassigned.
   */
  protected ItemHomeCitySortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.select = select;
  }

  public abstract void setData(@Nullable HomeCitySortData data);

  @Nullable
  public HomeCitySortData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCitySortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<ItemHomeCitySortTypeBinding>inflateInternal(inflater, R.layout.item_home_city_sort_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySortTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemHomeCitySortTypeBinding>inflateInternal(inflater, R.layout.item_home_city_sort_type, null, false, component);
  }

  public static ItemHomeCitySortTypeBinding bind(@NonNull View view) {
    // Wraps an existing row view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySortTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCitySortTypeBinding)bind(component, view, R.layout.item_home_city_sort_type);
  }
}
