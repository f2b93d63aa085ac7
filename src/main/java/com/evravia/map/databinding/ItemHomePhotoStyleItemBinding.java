/*
 * Abstract data-binding holder for item_home_photo_style_item, with one ImageView named image and
 * one bindable PhotoDiscoveryTemplateImageData in mData. Construction always goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_home_photo_style_item
 * layout id. These yield the concrete subclass that implements setData. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), so all paths meet in the two deprecated
 * variants.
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
 * Binding for item_home_photo_style_item.
 */
public abstract class ItemHomePhotoStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Null until setData runs, and getData hands back this same reference.
   */
  @Bindable
  protected com.evravia.map.model.PhotoDiscoveryTemplateImageData mData;

  protected ItemHomePhotoStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable com.evravia.map.model.PhotoDiscoveryTemplateImageData data);

  @Nullable
  public com.evravia.map.model.PhotoDiscoveryTemplateImageData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePhotoStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePhotoStyleItemBinding>inflateInternal(inflater, R.layout.item_home_photo_style_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePhotoStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoStyleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<ItemHomePhotoStyleItemBinding>inflateInternal(inflater, R.layout.item_home_photo_style_item, null, false, component);
  }

  public static ItemHomePhotoStyleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePhotoStyleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout, tying the binding to that existing
    // hierarchy.
    return (ItemHomePhotoStyleItemBinding)bind(component, view, R.layout.item_home_photo_style_item);
  }
}
