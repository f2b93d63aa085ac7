/*
 * Abstract binding for item_ai_camera_photo. It holds final references to three child views
 * (addTxt, image, imageDelete) and declares no bindable variables, so callers set these views
 * directly. Its static factories inflate the layout or wrap an existing view, and return the
 * concrete subclass chosen for it.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_ai_camera_photo.
 */
public abstract class ItemAiCameraPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addTxt;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageDelete;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound. The three
   * views arrive already cast from the mapped array.
   */
  protected ItemAiCameraPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addTxt, android.widget.ImageView image, android.widget.ImageView imageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTxt = addTxt;
    this.image = image;
    this.imageDelete = imageDelete;
  }

  @NonNull
  public static ItemAiCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemAiCameraPhotoBinding>inflateInternal(inflater, R.layout.item_ai_camera_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemAiCameraPhotoBinding>inflateInternal(inflater, R.layout.item_ai_camera_photo, null, false, component);
  }

  public static ItemAiCameraPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCameraPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (ItemAiCameraPhotoBinding)bind(component, view, R.layout.item_ai_camera_photo);
  }
}
