/*
 * Typed holder for a result item: image and select, both fixed at construction. Every inflate and
 * bind overload resolves to the item_camera_cultural_result layout and returns the binding the
 * mapper makes for it. Overloads without a component use DataBindingUtil's default one.
 */
package com.evravia.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.cameraview.R;

/**
 * Abstract base with typed references to the views of item_camera_cultural_result; the Impl fills them.
 */
public abstract class ItemCameraCulturalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so callers can only use View methods on it, such as visibility or
   * background.
   */
  @NonNull
  public final View select;

  protected ItemCameraCulturalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      View select) {
    // The base class receives the root and the count of observed fields before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.select = select;
  }

  @NonNull
  public static ItemCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the item its layout parameters without adding it, the
    // usual form for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraCulturalResultBinding>inflateInternal(inflater, R.layout.item_camera_cultural_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraCulturalResultBinding>inflateInternal(inflater, R.layout.item_camera_cultural_result, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_camera_cultural_result.
   */
  public static ItemCameraCulturalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraCulturalResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraCulturalResultBinding)bind(component, view, R.layout.item_camera_cultural_result);
  }
}
