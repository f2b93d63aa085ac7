/*
 * Declares the view references for one footprint album cell, an ImageView image and a TextView
 * title, along with the bindable PhotoFootPrintListItemData. It also provides the static entry
 * points that inflate item_photo_foot_print or wrap a view that is already inflated. A subclass
 * supplies setData and the pass that puts the item's cover and attraction name into the cell.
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
 * Cell of the footprint album: the attraction cover and name.
 */
public abstract class ItemPhotoFootPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds the cell's item and is written only through setData.
   */
  @Bindable
  protected com.evravia.ai.model.PhotoFootPrintListData.PhotoFootPrintListItemData mData;

  /**
   * image and title differ in type, so swapping them in this call would not compile.
   */
  protected ItemPhotoFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * An implementation must store the item and schedule a rebind.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.PhotoFootPrintListData.PhotoFootPrintListItemData data);

  @Nullable
  public com.evravia.ai.model.PhotoFootPrintListData.PhotoFootPrintListItemData getData() {
    // Returns the last item set, or null before the first setData.
    return mData;
  }

  @NonNull
  public static ItemPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemPhotoFootPrintBinding>inflateInternal(inflater, R.layout.item_photo_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the cell is not attached.
    return ViewDataBinding.<ItemPhotoFootPrintBinding>inflateInternal(inflater, R.layout.item_photo_foot_print, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_photo_foot_print for the cast below to succeed.
   */
  public static ItemPhotoFootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoFootPrintBinding)bind(component, view, R.layout.item_photo_foot_print);
  }
}
