/*
 * Declares the binding for item_home_theme_bottom_list: a RecyclerView, a title TextView and one
 * bindable ThemeTourListData variable. ItemHomeThemeBottomListBindingImpl implements setData and
 * writes only the title from that data, leaving the RecyclerView for callers to fill. The inflate
 * and bind overloads all pass this layout's id to ViewDataBinding. They use DataBindingUtil's
 * default component when none is supplied.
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
import com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData;

public abstract class ItemHomeThemeBottomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setData, returned unchanged by getData. It is null until first set.
   */
  @Bindable
  protected ThemeTourListData mData;

  protected ItemHomeThemeBottomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setData(@Nullable ThemeTourListData data);

  @Nullable
  public ThemeTourListData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeThemeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeThemeBottomListBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThemeBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no container layout params and must be added by the
    // caller.
    return ViewDataBinding.<ItemHomeThemeBottomListBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom_list, null, false, component);
  }

  public static ItemHomeThemeBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeThemeBottomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_home_theme_bottom_list. The
    // view should be the root of that layout.
    return (ItemHomeThemeBottomListBinding)bind(component, view, R.layout.item_home_theme_bottom_list);
  }
}
