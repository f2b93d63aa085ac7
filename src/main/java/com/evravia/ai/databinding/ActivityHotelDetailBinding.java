/*
 * Declares the typed view fields of the hotel detail layout and the static ways to obtain them. A
 * subclass hands in every view through the protected constructor, after which the twelve final
 * fields stay fixed for the life of the binding. The plain inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_hotel_detail to ViewDataBinding's inflateInternal or bind.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityHotelDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView facilitiesMore;

  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView hotelFacilitiesTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView roomTypeRecyclerView;

  @NonNull
  public final TextView roomTypeTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track; the concrete
   * binding for this layout passes 0.
   */
  protected ActivityHotelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, TextView confirm, TextView facilitiesMore, RecyclerView facilitiesRecyclerView,
      FrameLayout fragmentContainer, TextView hotelFacilitiesTitle, ImageView iconBack, TextView price,
      RecyclerView roomTypeRecyclerView, TextView roomTypeTitle, NestedScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.confirm = confirm;
    this.facilitiesMore = facilitiesMore;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.fragmentContainer = fragmentContainer;
    this.hotelFacilitiesTitle = hotelFacilitiesTitle;
    this.iconBack = iconBack;
    this.price = price;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.roomTypeTitle = roomTypeTitle;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the layout is added to root, and when false
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view is left detached and takes no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityHotelDetailBinding>inflateInternal(inflater, R.layout.activity_hotel_detail, null, false, component);
  }

  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is this class, so view should be
    // the root of activity_hotel_detail.
    return (ActivityHotelDetailBinding)bind(component, view, R.layout.activity_hotel_detail);
  }
}
