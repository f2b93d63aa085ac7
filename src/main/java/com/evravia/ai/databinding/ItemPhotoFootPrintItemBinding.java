/*
 * Typed handle on the footprint-cell layout: it exposes the click area and the photo view, and
 * holds the footprint item shown in the cell. Every static factory ends in inflateInternal or the
 * base bind with the item_photo_foot_print_item layout id. The caller therefore gets an instance
 * of a concrete subclass, which fills the two view fields and implements setData. getData only
 * reads what setData last stored.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Cell of one attraction footprint: its photo and a click area over it.
 */
public abstract class ItemPhotoFootPrintItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickBg;

  @NonNull
  public final ImageView image;

  /**
   * Last item passed to setData; it is null until one is set, and getData returns it unchanged.
   */
  @Bindable
  protected com.evravia.ai.model.PhotoFootPrintItemListData.PhotoFootPrintItemData mData;

  protected ItemPhotoFootPrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickBg,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBg = clickBg;
    this.image = image;
  }

  /**
   * ItemPhotoFootPrintItemBindingImpl stores the item, marks it dirty and requests a rebind, so
   * the photo changes on the next binding pass, not during this call.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.PhotoFootPrintItemListData.PhotoFootPrintItemData data);

  @Nullable
  public com.evravia.ai.model.PhotoFootPrintItemListData.PhotoFootPrintItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoFootPrintItemBinding>inflateInternal(inflater, R.layout.item_photo_foot_print_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemPhotoFootPrintItemBinding>inflateInternal(inflater, R.layout.item_photo_foot_print_item, null, false, component);
  }

  public static ItemPhotoFootPrintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoFootPrintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast throws ClassCastException if the base
    // bind returns a binding of any other class.
    return (ItemPhotoFootPrintItemBinding)bind(component, view, R.layout.item_photo_foot_print_item);
  }
}
