/*
 * Exposes the single image view of the item_hotel_photo layout together with a nullable String
 * data variable, and offers static entry points that either inflate that layout or attach to a
 * view that already exists. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding's internal inflate or bind with the item_hotel_photo layout id and casts the
 * result to this type. The setter is abstract, so the concrete subclass decides how a new value
 * reaches the image.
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

@SuppressWarnings("deprecation")
public abstract class ItemHotelPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds the value last passed to setData, and getData returns it as is. It is null until a value
   * is set.
   */
  @Bindable
  protected String mData;

  protected ItemHotelPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target is fixed by the layout id. The binding object returned is whatever
    // implementation class is registered for item_hotel_photo.
    return ViewDataBinding.<ItemHotelPhotoBinding>inflateInternal(inflater, R.layout.item_hotel_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemHotelPhotoBinding>inflateInternal(inflater, R.layout.item_hotel_photo, null, false, component);
  }

  @NonNull
  public static ItemHotelPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view that was already inflated from item_hotel_photo.
    // The cast assumes the view really came from that layout.
    return (ItemHotelPhotoBinding)bind(component, view, R.layout.item_hotel_photo);
  }
}
