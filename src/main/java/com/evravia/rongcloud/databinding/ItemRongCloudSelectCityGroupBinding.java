/*
 * Declares the enter view and the RongCloudCityGroupItemData variable of the
 * item_rong_cloud_select_city_group layout, along with the static factory methods. The inflate
 * overloads route through ViewDataBinding.inflateInternal and the bind overloads through the base
 * bind, both keyed by this layout id. The object returned is a subclass chosen by the data-binding
 * library. Subclasses implement setData to store the item and schedule a rebind, and getData hands
 * the stored item back.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Binding for item_rong_cloud_select_city_group.
 */
public abstract class ItemRongCloudSelectCityGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView enter;

  /**
   * Null until setData stores an item, so getData can return null.
   */
  @Bindable
  protected com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData mData;

  protected ItemRongCloudSelectCityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView enter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
  }

  public abstract void setData(@Nullable com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData data);

  @Nullable
  public com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudSelectCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed through and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudSelectCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudSelectCityGroupBinding>inflateInternal(inflater, R.layout.item_rong_cloud_select_city_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudSelectCityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudSelectCityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the inflated root are not turned into layout
    // params.
    return ViewDataBinding.<ItemRongCloudSelectCityGroupBinding>inflateInternal(inflater, R.layout.item_rong_cloud_select_city_group, null, false, component);
  }

  public static ItemRongCloudSelectCityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudSelectCityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of this layout is valid input; the result is cast to this type.
    return (ItemRongCloudSelectCityGroupBinding)bind(component, view, R.layout.item_rong_cloud_select_city_group);
  }
}
