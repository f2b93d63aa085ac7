/*
 * Declares the tagList chip group and the title view of the item_rong_cloud_tag layout, and the
 * static ways to inflate or bind it. This layout has no variables, so the binding only hands out
 * views. The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * the base bind, each with this layout id. The concrete subclass returned comes from the
 * data-binding library.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Binding for item_rong_cloud_tag.
 */
public abstract class ItemRongCloudTagBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup tagList;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive already found, tagList first and then title.
   */
  protected ItemRongCloudTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup tagList,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
    this.title = title;
  }

  @NonNull
  public static ItemRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view.
    return ViewDataBinding.<ItemRongCloudTagBinding>inflateInternal(inflater, R.layout.item_rong_cloud_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudTagBinding>inflateInternal(inflater, R.layout.item_rong_cloud_tag, null, false, component);
  }

  public static ItemRongCloudTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rong_cloud_tag layout; the result is cast to this type.
    return (ItemRongCloudTagBinding)bind(component, view, R.layout.item_rong_cloud_tag);
  }
}
