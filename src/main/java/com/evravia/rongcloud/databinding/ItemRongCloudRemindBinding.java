/*
 * Declares the typed view fields and the GroupMemberInfo variable of the item_rong_cloud_remind
 * layout, along with the static ways to obtain a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or in the base bind, keyed by this layout id. The
 * data-binding library picks the concrete subclass that comes back. A member goes in through
 * setData, which subclasses implement, and comes back out through getData.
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
 * Binding for item_rong_cloud_remind.
 */
public abstract class ItemRongCloudRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final android.widget.ImageView select;

  @NonNull
  public final android.widget.TextView tag;

  /**
   * Starts null, so getData returns null until a setData call stores a member.
   */
  @Bindable
  protected io.rong.imlib.model.GroupMemberInfo mData;

  /**
   * The views arrive already found, in the order nickname, select, tag.
   */
  protected ItemRongCloudRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nickname,
      android.widget.ImageView select,
      android.widget.TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.select = select;
    this.tag = tag;
  }

  public abstract void setData(@Nullable io.rong.imlib.model.GroupMemberInfo data);

  @Nullable
  public io.rong.imlib.model.GroupMemberInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ItemRongCloudRemindBinding>inflateInternal(inflater, R.layout.item_rong_cloud_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudRemindBinding>inflateInternal(inflater, R.layout.item_rong_cloud_remind, null, false, component);
  }

  public static ItemRongCloudRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_rong_cloud_remind layout; the base result is
    // cast to this type.
    return (ItemRongCloudRemindBinding)bind(component, view, R.layout.item_rong_cloud_remind);
  }
}
