/*
 * Declares the line and name views of a city list item and the bindable data field, with inflate
 * and bind factories for item_rong_cloud_left_city. The subclass implements setData and decides
 * what reaches the views. This class only stores the views and returns the current data through
 * getData.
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
 * Binding for item_rong_cloud_left_city.
 */
public abstract class ItemRongCloudLeftCityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Protected so the subclass's setData can write it. Bindable gives data the property id that
   * setData reports through notifyPropertyChanged.
   */
  @Bindable
  protected com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData mData;

  protected ItemRongCloudLeftCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  /**
   * The subclass implements this: it stores the value, marks data dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData data);

  @Nullable
  public com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData getData() {
    // Returns whatever was last set, possibly null, even before a rebind has pushed it to the
    // views.
    return mData;
  }

  @NonNull
  public static ItemRongCloudLeftCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudLeftCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemRongCloudLeftCityBinding>inflateInternal(inflater, R.layout.item_rong_cloud_left_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudLeftCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudLeftCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent.
    return ViewDataBinding.<ItemRongCloudLeftCityBinding>inflateInternal(inflater, R.layout.item_rong_cloud_left_city, null, false, component);
  }

  public static ItemRongCloudLeftCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudLeftCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRongCloudLeftCityBinding)bind(component, view, R.layout.item_rong_cloud_left_city);
  }
}
