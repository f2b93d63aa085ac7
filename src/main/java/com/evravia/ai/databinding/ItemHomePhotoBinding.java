/*
 * Exposes nine views of the item_home_photo layout as final fields (four images, two plain views
 * and three text views), plus a bindable PhotoDiscoveryTemplateItemData. The static inflate and
 * bind factories create or wrap that layout and return it typed as this class. setData is
 * abstract, so writing the data to the views is left to the subclass, while getData returns the
 * value last stored.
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
import com.evravia.ai.model.PhotoDiscoveryTemplateData;

public abstract class ItemHomePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeInputImage;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final View coverBg;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final View inputImageBg;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView making;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView resultImage;

  /**
   * The item record the views show; null until setData is called.
   */
  @Bindable
  protected PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData mData;

  /**
   * Assigns the located views in the order the subclass passes them. Where two parameters share a
   * type, a swapped argument would land in the wrong field without any compile error.
   */
  protected ItemHomePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beforeInputImage, ImageView compare, View coverBg, ImageView inputImage,
      View inputImageBg, TextView intro, TextView making, TextView name, ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeInputImage = beforeInputImage;
    this.compare = compare;
    this.coverBg = coverBg;
    this.inputImage = inputImage;
    this.inputImageBg = inputImageBg;
    this.intro = intro;
    this.making = making;
    this.name = name;
    this.resultImage = resultImage;
  }

  public abstract void setData(@Nullable PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData data);

  @Nullable
  public PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData getData() {
    return mData;
  }

  /**
   * root supplies layout params, and it becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePhotoBinding>inflateInternal(inflater, R.layout.item_home_photo, root, attachToRoot, component);
  }

  /**
   * No parent: the caller attaches the returned root.
   */
  @NonNull
  public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePhotoBinding>inflateInternal(inflater, R.layout.item_home_photo, null, false, component);
  }

  /**
   * Wraps a view inflated from item_home_photo; the cast assumes that layout.
   */
  public static ItemHomePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePhotoBinding)bind(component, view, R.layout.item_home_photo);
  }
}
