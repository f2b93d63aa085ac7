/*
 * Exposes the five views of activity_hotel_photo as public final fields: a back icon, a
 * ConstraintLayout, two RecyclerViews and a title. Static factories either inflate that layout or
 * bind an existing view. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twin calls the ViewDataBinding base to do the work.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityHotelPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * The views arrive already located and cast by the subclass, and are stored once.
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected ActivityHotelPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layout, RecyclerView recyclerView, TextView title,
      RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_hotel_photo under root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityHotelPhotoBinding>inflateInternal(inflater, R.layout.activity_hotel_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityHotelPhotoBinding>inflateInternal(inflater, R.layout.activity_hotel_photo, null, false, component);
  }

  public static ActivityHotelPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hotel_photo. If the base returns a
    // binding of another type, it fails with ClassCastException.
    return (ActivityHotelPhotoBinding)bind(component, view, R.layout.activity_hotel_photo);
  }
}
