/*
 * Abstract binding for item_ai_camera_size. It holds an image view, a select view and one bindable
 * SizeData variable. Static factories inflate the layout or wrap an existing view and return the
 * concrete subclass. setData is abstract so the subclass can flag and schedule a rebind; getData
 * returns the stored value, which is null until set.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_ai_camera_size.
 */
public abstract class ItemAiCameraSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Held only as a reference; the concrete binding never writes to it, so callers manage it
   * themselves.
   */
  @NonNull
  public final android.view.View select;

  /**
   * Written only by the subclass's setData; read in layout expressions as data.
   */
  @Bindable
  protected com.evravia.map.model.AiCameraStyleData.AiCameraStyleItemData.Info.SizeData mData;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ItemAiCameraSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.view.View select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.select = select;
  }

  public abstract void setData(@Nullable com.evravia.map.model.AiCameraStyleData.AiCameraStyleItemData.Info.SizeData data);

  @Nullable
  public com.evravia.map.model.AiCameraStyleData.AiCameraStyleItemData.Info.SizeData getData() {
    return mData;
  }

  @NonNull
  public static ItemAiCameraSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemAiCameraSizeBinding>inflateInternal(inflater, R.layout.item_ai_camera_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCameraSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached.
    return ViewDataBinding.<ItemAiCameraSizeBinding>inflateInternal(inflater, R.layout.item_ai_camera_size, null, false, component);
  }

  public static ItemAiCameraSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCameraSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (ItemAiCameraSizeBinding)bind(component, view, R.layout.item_ai_camera_size);
  }
}
