/*
 * Declares the typed holder for the item_video_collection layout. It exposes the cover image and
 * the time and title text views, and holds the bound VideoItemData in mData. The static inflate
 * and bind factories all resolve to ViewDataBinding with this layout's resource id, using the
 * default binding component unless one is passed. The concrete subclass implements setData, which
 * fills the three views from the item's cover, time length and title.
 */
package com.evravia.map.databinding;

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

import com.evravia.map.R;
import com.evravia.map.model.VideoData;

public abstract class ItemVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Holds the item last passed to setData. It stays null until the first call, and getData returns
   * it unchanged.
   */
  @Bindable
  protected VideoData.VideoItemData mData;

  protected ItemVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.time = time;
    this.title = title;
  }

  /**
   * The subclass stores the item, raises a dirty bit and schedules a rebind. A null item is
   * allowed.
   */
  public abstract void setData(@Nullable VideoData.VideoItemData Data);

  @Nullable
  public VideoData.VideoItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemVideoCollectionBinding>inflateInternal(inflater, R.layout.item_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemVideoCollectionBinding>inflateInternal(inflater, R.layout.item_video_collection, null, false, component);
  }

  public static ItemVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_collection.
    return (ItemVideoCollectionBinding)bind(component, view, R.layout.item_video_collection);
  }
}
