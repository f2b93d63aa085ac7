/*
 * Declares the view references and the entry points for R.layout.activity_hotel_booking. A
 * subclass built from mapBindings supplies every view through the protected constructor. The
 * constructor stores each view in a public final field, so callers can reach views without
 * findViewById. Every static inflate and bind method ends in a ViewDataBinding call keyed by that
 * layout id. The non-deprecated overloads fill in DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.ai.R;

/**
 * Instances come only from inflate or bind, which return the binding the library builds for this
 * layout.
 */
public abstract class ActivityHotelBookingBinding extends ViewDataBinding {

  @NonNull
  public final TextView adultCount;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView banner1;

  @NonNull
  public final ImageView banner2;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView check;

  /**
   * This is the androidx.legacy Space rather than the platform widget. The subclass casts its slot
   * to this class, so the layout has to use the same class.
   */
  @NonNull
  public final Space checkSpace;

  @NonNull
  public final TextView childCount;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelArrow;

  @NonNull
  public final View levelBg;

  @NonNull
  public final TextView levelHint;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView locate;

  @NonNull
  public final View locateBg;

  @NonNull
  public final TextView locateInfoAddress;

  @NonNull
  public final TextView locateInfoIntro;

  @NonNull
  public final ConstraintLayout locateInfoLayout;

  @NonNull
  public final ImageView locateMy;

  @NonNull
  public final View roomBg;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchArrow;

  @NonNull
  public final View searchBg;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final View timeBg;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeEndInfo;

  @NonNull
  public final TextView timeNight;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView timeStartInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. Every other parameter is stored in the field of the same name. A subclass
   * must pass its views in exactly this parameter order.
   */
  protected ActivityHotelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adultCount, ImageView banner, ImageView banner1, ImageView banner2, View bg,
      TextView check, Space checkSpace, TextView childCount, TextView city, ImageView iconBack,
      TextView level, ImageView levelArrow, View levelBg, TextView levelHint, View line, View line1,
      View line2, View line3, View line4, View line5, TextView locate, View locateBg,
      TextView locateInfoAddress, TextView locateInfoIntro, ConstraintLayout locateInfoLayout,
      ImageView locateMy, View roomBg, TextView roomCount, NestedScrollView scrollView,
      ImageView searchArrow, View searchBg, TextView searchHint, TextView searchText,
      TextView searchTitle, View timeBg, TextView timeEnd, TextView timeEndInfo, TextView timeNight,
      TextView timeStart, TextView timeStartInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultCount = adultCount;
    this.banner = banner;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bg = bg;
    this.check = check;
    this.checkSpace = checkSpace;
    this.childCount = childCount;
    this.city = city;
    this.iconBack = iconBack;
    this.level = level;
    this.levelArrow = levelArrow;
    this.levelBg = levelBg;
    this.levelHint = levelHint;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.locate = locate;
    this.locateBg = locateBg;
    this.locateInfoAddress = locateInfoAddress;
    this.locateInfoIntro = locateInfoIntro;
    this.locateInfoLayout = locateInfoLayout;
    this.locateMy = locateMy;
    this.roomBg = roomBg;
    this.roomCount = roomCount;
    this.scrollView = scrollView;
    this.searchArrow = searchArrow;
    this.searchBg = searchBg;
    this.searchHint = searchHint;
    this.searchText = searchText;
    this.searchTitle = searchTitle;
    this.timeBg = timeBg;
    this.timeEnd = timeEnd;
    this.timeEndInfo = timeEndInfo;
    this.timeNight = timeNight;
    this.timeStart = timeStart;
    this.timeStartInfo = timeStartInfo;
  }

  @NonNull
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root only provides layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_hotel_booking and returns its binding. The type
    // argument only fixes the declared return type, so the layout id here is what ties the result
    // to this class.
    return ViewDataBinding.<ActivityHotelBookingBinding>inflateInternal(inflater, R.layout.activity_hotel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view tree is inflated detached and its root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, which the caller must add
    // to a window or parent itself.
    return ViewDataBinding.<ActivityHotelBookingBinding>inflateInternal(inflater, R.layout.activity_hotel_booking, null, false, component);
  }

  public static ActivityHotelBookingBinding bind(@NonNull View view) {
    // Intended for a view already inflated from this layout, where only the binding object is
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view should be the root of
    // activity_hotel_booking.
    return (ActivityHotelBookingBinding)bind(component, view, R.layout.activity_hotel_booking);
  }
}
