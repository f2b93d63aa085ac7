/*
 * Abstract data-binding holder for item_home_photo_style, exposing a RecyclerView, a title
 * TextView and one bindable variable, mData, of type PhotoDiscoveryTemplateItemData. The layout is
 * always built through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, and these produce the concrete subclass. setData is abstract so that subclass can mark the
 * value dirty and schedule a rebind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same two deprecated methods.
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
 * Binding for item_home_photo_style.
 */
public abstract class ItemHomePhotoStyleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Written only through setData, and getData returns it as is. It stays null until a value is
   * set.
   */
  @Bindable
  protected com.evravia.map.model.PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData mData;

  protected ItemHomePhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setData(@Nullable com.evravia.map.model.PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData data);

  @Nullable
  public com.evravia.map.model.PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomePhotoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root. A null root with
    // false leaves the view detached.
    return ViewDataBinding.<ItemHomePhotoStyleBinding>inflateInternal(inflater, R.layout.item_home_photo_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePhotoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePhotoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePhotoStyleBinding>inflateInternal(inflater, R.layout.item_home_photo_style, null, false, component);
  }

  public static ItemHomePhotoStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePhotoStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePhotoStyleBinding)bind(component, view, R.layout.item_home_photo_style);
  }
}
