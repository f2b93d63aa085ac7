/*
 * Declares the typed holder for the item_video_collection_tag layout. It exposes a single type
 * text view and holds the bound VideoTagItemData in mData. The static inflate and bind factories
 * all resolve to ViewDataBinding with this layout's resource id, using the default binding
 * component unless one is given. The concrete subclass implements setData, which shows the item's
 * tag in the type view.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;
import com.evravia.map.model.VideoTagData;

public abstract class ItemVideoCollectionTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView type;

  /**
   * Holds the item last passed to setData. It stays null until then, and getData returns it as is.
   */
  @Bindable
  protected VideoTagData.VideoTagItemData mData;

  protected ItemVideoCollectionTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
  }

  /**
   * The subclass stores the item, raises a dirty bit and schedules a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable VideoTagData.VideoTagItemData Data);

  @Nullable
  public VideoTagData.VideoTagItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoCollectionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot controls whether the inflated view joins root.
    return ViewDataBinding.<ItemVideoCollectionTagBinding>inflateInternal(inflater, R.layout.item_video_collection_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCollectionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemVideoCollectionTagBinding>inflateInternal(inflater, R.layout.item_video_collection_tag, null, false, component);
  }

  public static ItemVideoCollectionTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCollectionTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_collection_tag.
    return (ItemVideoCollectionTagBinding)bind(component, view, R.layout.item_video_collection_tag);
  }
}
