/*
 * Declares the avatar and nickname views of the group member item layout and the GroupMemberInfo
 * value they are bound from, with setData left to a subclass. The inflate and bind entry points
 * come in pairs: the short form supplies DataBindingUtil's default component and calls the long
 * form, which inflates or binds the group member layout and casts the result to this type.
 */
package com.evravia.rongcloud.databinding;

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

import com.evravia.rongcloud.R;

import io.rong.imlib.model.GroupMemberInfo;

public abstract class ItemRongCloudGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  /**
   * Last value passed to setData; getData returns it unchanged and gives null until one is set.
   */
  @Bindable
  protected GroupMemberInfo mData;

  protected ItemRongCloudGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView nickname) {
    // _localFieldCount goes to ViewDataBinding, which uses it for observed fields; the two views
    // are stored as the subclass located them.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
  }

  public abstract void setData(@Nullable GroupMemberInfo Data);

  @Nullable
  public GroupMemberInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated view is not attached to anything, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rong_cloud_group_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudGroupMemberBinding>inflateInternal(inflater, R.layout.item_rong_cloud_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rong_cloud_group_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudGroupMemberBinding>inflateInternal(inflater, R.layout.item_rong_cloud_group_member, null, false, component);
  }

  public static ItemRongCloudGroupMemberBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRongCloudGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type for the group member layout id.
    return (ItemRongCloudGroupMemberBinding)bind(component, view, R.layout.item_rong_cloud_group_member);
  }
}
