/*
 * Holds the select image of a recommended-group item and a bindable data field for a city-group
 * item, plus inflate and bind factories for item_rong_cloud_recommend_group. setData is left to
 * the subclass, which stores the item and schedules a rebind. getData returns whatever was last
 * stored.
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
 * Binding for item_rong_cloud_recommend_group.
 */
public abstract class ItemRongCloudRecommendGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView select;

  /**
   * Written by the subclass's setData, and null until a caller sets it.
   */
  @Bindable
  protected com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData mData;

  /**
   * The single view parameter matches the subclass, which passes slot 1 of its bindings array.
   */
  protected ItemRongCloudRecommendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  /**
   * Callers can also reach this through setVariable with the data id.
   */
  public abstract void setData(@Nullable com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData data);

  @Nullable
  public com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudRecommendGroupBinding>inflateInternal(inflater, R.layout.item_rong_cloud_recommend_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent and nothing is attached.
    return ViewDataBinding.<ItemRongCloudRecommendGroupBinding>inflateInternal(inflater, R.layout.item_rong_cloud_recommend_group, null, false, component);
  }

  public static ItemRongCloudRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudRecommendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout so the library returns this class for the cast.
    return (ItemRongCloudRecommendGroupBinding)bind(component, view, R.layout.item_rong_cloud_recommend_group);
  }
}
