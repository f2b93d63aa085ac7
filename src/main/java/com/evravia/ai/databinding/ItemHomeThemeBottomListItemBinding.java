/*
 * Declares the binding for item_home_theme_bottom_list_item: a single title TextView and one
 * bindable ThemeTourListItemData variable. Subclasses implement setData, and getData reads the
 * stored field back. The inflate and bind overloads route to ViewDataBinding with this layout's
 * id. They fill in DataBindingUtil's default component when the caller gives none.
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

import com.evravia.ai.R;
import com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData.ThemeTourListItemData;

public abstract class ItemHomeThemeBottomListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setData and returned as is by getData. It is null until first set.
   */
  @Bindable
  protected ThemeTourListItemData mData;

  protected ItemHomeThemeBottomListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable ThemeTourListItemData data);

  @Nullable
  public ThemeTourListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeThemeBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ItemHomeThemeBottomListItemBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThemeBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeThemeBottomListItemBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom_list_item, null, false, component);
  }

  public static ItemHomeThemeBottomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeThemeBottomListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_home_theme_bottom_list_item.
    // The view is expected to be that layout's root.
    return (ItemHomeThemeBottomListItemBinding)bind(component, view, R.layout.item_home_theme_bottom_list_item);
  }
}
