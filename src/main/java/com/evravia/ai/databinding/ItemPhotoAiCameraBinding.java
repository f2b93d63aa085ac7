/*
 * Declares the view references for one AI camera album cell, an ImageView image and a TextView
 * title, along with the bindable PhotoAiCameraListItemData. It also provides the static entry
 * points that inflate item_photo_ai_camera or wrap a view that is already inflated. A subclass
 * supplies setData and the pass that puts the item's cover and name into the cell.
 */
package com.evravia.ai.databinding;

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
import com.evravia.ai.R;

/**
 * Cell of the AI camera album: the template cover and name.
 */
public abstract class ItemPhotoAiCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the cell's item and is written only through setData.
   */
  @Bindable
  protected com.evravia.ai.model.PhotoAiCameraListData.PhotoAiCameraListItemData mData;

  /**
   * image and title differ in type, so swapping them in this call would not compile.
   */
  protected ItemPhotoAiCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * An implementation must store the item and schedule a rebind.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.PhotoAiCameraListData.PhotoAiCameraListItemData data);

  @Nullable
  public com.evravia.ai.model.PhotoAiCameraListData.PhotoAiCameraListItemData getData() {
    // Returns the last item set, or null before the first setData.
    return mData;
  }

  @NonNull
  public static ItemPhotoAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemPhotoAiCameraBinding>inflateInternal(inflater, R.layout.item_photo_ai_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoAiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell is not attached.
    return ViewDataBinding.<ItemPhotoAiCameraBinding>inflateInternal(inflater, R.layout.item_photo_ai_camera, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_photo_ai_camera for the cast below to succeed.
   */
  public static ItemPhotoAiCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoAiCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoAiCameraBinding)bind(component, view, R.layout.item_photo_ai_camera);
  }
}
