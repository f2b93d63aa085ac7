/*
 * Binds activity_hotel, whose fields include an app bar with a banner and collapsed header, name,
 * address and distance, phone and navigation items, and room and facility lists with titles and
 * more-links. It also holds check-in and check-out times, policy and licence texts and a tag row.
 * All views are public final fields assigned once in the protected constructor, which a concrete
 * subclass calls with the mapped views. The static inflate and bind overloads all pass
 * R.layout.activity_hotel to ViewDataBinding; those without a component use DataBindingUtil's
 * default, and the ones that take a component are deprecated.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evravia.ai.R;

public abstract class ActivityHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * appBar, collapsedLayout and scrollView keep their container types, so callers reach
   * AppBarLayout, ConstraintLayout and NestedScrollView methods without casting.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backBg;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout collapsedLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView facilitiesMore;

  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final TextView hotelFacilitiesTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView licence;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView photo1;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView roomCheckInTime;

  @NonNull
  public final TextView roomCheckInTimeText;

  @NonNull
  public final TextView roomCheckOutTime;

  @NonNull
  public final TextView roomCheckOutTimeText;

  @NonNull
  public final TextView roomMore;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TextView roomTime;

  @NonNull
  public final TextView roomTimeBg;

  @NonNull
  public final TextView roomTypeTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tagList is a LinearLayout with no adapter, so any tag items in it have to be added as child
   * views.
   */
  @NonNull
  public final LinearLayout tagList;

  /**
   * The parameter order matches the field order and must match exactly what the subclass passes.
   * Most parameters are TextView, so swapping two of them would still compile but bind the wrong
   * view.
   */
  protected ActivityHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppBarLayout appBar, View backBg, ImageView banner,
      ConstraintLayout collapsedLayout, TextView distance, TextView facilitiesMore,
      RecyclerView facilitiesRecyclerView, TextView hotelFacilitiesTitle, ImageView iconBack,
      TextView licence, View line, TextView name, ImageView navigation, TextView navigationText,
      ImageView phone, TextView phoneText, TextView photo, TextView photo1, TextView policy,
      TextView policyTitle, TextView roomCheckInTime, TextView roomCheckInTimeText,
      TextView roomCheckOutTime, TextView roomCheckOutTimeText, TextView roomMore,
      RecyclerView roomRecyclerView, TextView roomTime, TextView roomTimeBg,
      TextView roomTypeTitle, NestedScrollView scrollView, LinearLayout tagList) {
    // _localFieldCount is passed through, and the base class sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBar = appBar;
    this.backBg = backBg;
    this.banner = banner;
    this.collapsedLayout = collapsedLayout;
    this.distance = distance;
    this.facilitiesMore = facilitiesMore;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.hotelFacilitiesTitle = hotelFacilitiesTitle;
    this.iconBack = iconBack;
    this.licence = licence;
    this.line = line;
    this.name = name;
    this.navigation = navigation;
    this.navigationText = navigationText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.photo = photo;
    this.photo1 = photo1;
    this.policy = policy;
    this.policyTitle = policyTitle;
    this.roomCheckInTime = roomCheckInTime;
    this.roomCheckInTimeText = roomCheckInTimeText;
    this.roomCheckOutTime = roomCheckOutTime;
    this.roomCheckOutTimeText = roomCheckOutTimeText;
    this.roomMore = roomMore;
    this.roomRecyclerView = roomRecyclerView;
    this.roomTime = roomTime;
    this.roomTimeBg = roomTimeBg;
    this.roomTypeTitle = roomTypeTitle;
    this.scrollView = scrollView;
    this.tagList = tagList;
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding for this layout id and forwards the
    // component to it.
    return ViewDataBinding.<ActivityHotelBinding>inflateInternal(inflater, R.layout.activity_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build params from and
    // are ignored until the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the deprecated three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityHotelBinding>inflateInternal(inflater, R.layout.activity_hotel, null, false, component);
  }

  @NonNull
  public static ActivityHotelBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_hotel, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base bind builds for the view, and the result is
    // cast back to this type.
    return (ActivityHotelBinding)bind(component, view, R.layout.activity_hotel);
  }
}
