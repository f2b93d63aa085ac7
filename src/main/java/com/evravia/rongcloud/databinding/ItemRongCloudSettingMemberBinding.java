/*
 * Declares the name view and the GroupMemberInfo variable of the item_rong_cloud_setting_member
 * layout, together with the static inflate and bind entry points. Those entry points all pass this
 * layout id to ViewDataBinding.inflateInternal or to the base bind. The data-binding library
 * supplies the concrete subclass that is returned. Subclasses store a member through setData, and
 * getData reads it back.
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
 * Binding for item_rong_cloud_setting_member.
 */
public abstract class ItemRongCloudSettingMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  /**
   * getData returns this as is, which is null before any setData call.
   */
  @Bindable
  protected io.rong.imlib.model.GroupMemberInfo mData;

  /**
   * name is handed in already found in the layout.
   */
  protected ItemRongCloudSettingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setData(@Nullable io.rong.imlib.model.GroupMemberInfo data);

  @Nullable
  public io.rong.imlib.model.GroupMemberInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudSettingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudSettingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view.
    return ViewDataBinding.<ItemRongCloudSettingMemberBinding>inflateInternal(inflater, R.layout.item_rong_cloud_setting_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudSettingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudSettingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from its layout_ attributes.
    return ViewDataBinding.<ItemRongCloudSettingMemberBinding>inflateInternal(inflater, R.layout.item_rong_cloud_setting_member, null, false, component);
  }

  public static ItemRongCloudSettingMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudSettingMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_rong_cloud_setting_member layout; the result is cast to
    // this type.
    return (ItemRongCloudSettingMemberBinding)bind(component, view, R.layout.item_rong_cloud_setting_member);
  }
}
