/*
 * Declares the data-binding contract for the item_home_photo_type layout: one TextView, type, and
 * one bindable String variable, data. ItemHomePhotoTypeBindingImpl implements setData and writes
 * the string into type. Every static inflate and bind overload passes this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. Each uses DataBindingUtil's default component unless
 * a component is given.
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

public abstract class ItemHomePhotoTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView type;

  /**
   * Holds the value last passed to the subclass's setData. getData returns it unchanged, so it is
   * null until data is first set.
   */
  @Bindable
  protected String mData;

  protected ItemHomePhotoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePhotoTypeBinding>inflateInternal(inflater, R.layout.item_home_photo_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached to one.
    return ViewDataBinding.<ItemHomePhotoTypeBinding>inflateInternal(inflater, R.layout.item_home_photo_type, null, false, component);
  }

  public static ItemHomePhotoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePhotoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_home_photo_type. The view
    // should be that layout's root.
    return (ItemHomePhotoTypeBinding)bind(component, view, R.layout.item_home_photo_type);
  }
}
