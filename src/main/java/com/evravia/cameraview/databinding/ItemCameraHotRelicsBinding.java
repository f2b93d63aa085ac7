/*
 * Typed holder for a hot-relic item with one image view and one bindable String, mData. setData is
 * left to the concrete binding, which stores the value and schedules a rebind. getData returns the
 * last value set, or null before any set. The inflate and bind overloads all target
 * item_camera_hot_relics and default the component to DataBindingUtil's.
 */
package com.evravia.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.cameraview.R;

/**
 * Abstract base with typed references to the views of item_camera_hot_relics; the Impl fills them.
 */
public abstract class ItemCameraHotRelicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected java.lang.String mData;

  protected ItemCameraHotRelicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Abstract so that the concrete binding, which owns the dirty flags, decides how a new value
   * triggers a rebind.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static ItemCameraHotRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets layout parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraHotRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraHotRelicsBinding>inflateInternal(inflater, R.layout.item_camera_hot_relics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraHotRelicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraHotRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraHotRelicsBinding>inflateInternal(inflater, R.layout.item_camera_hot_relics, null, false, component);
  }

  public static ItemCameraHotRelicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraHotRelicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraHotRelicsBinding)bind(component, view, R.layout.item_camera_hot_relics);
  }
}
