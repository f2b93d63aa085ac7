/*
 * Holds the three views of the hotel facility layout, a list, a back icon and a title, along with
 * the static factories that produce the binding. The inflate overloads create the view tree from
 * R.layout.activity_hotel_facility, and bind wraps a root that is already inflated. Each
 * non-deprecated overload just supplies DataBindingUtil's default component to its deprecated
 * twin.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityHotelFacilityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  /**
   * Each view reference is set once here and kept final, so the fields stay valid for as long as
   * the binding does.
   */
  protected ActivityHotelFacilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView facilitiesRecyclerView, ImageView iconBack,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.iconBack = iconBack;
    this.title = title;
  }

  @NonNull
  public static ActivityHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and inflateInternal does the inflation for this
    // layout id.
    return ViewDataBinding.<ActivityHotelFacilityBinding>inflateInternal(inflater, R.layout.activity_hotel_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached from any hierarchy.
    return ViewDataBinding.<ActivityHotelFacilityBinding>inflateInternal(inflater, R.layout.activity_hotel_facility, null, false, component);
  }

  @NonNull
  public static ActivityHotelFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelFacilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_hotel_facility.
    return (ActivityHotelFacilityBinding)bind(component, view, R.layout.activity_hotel_facility);
  }
}
