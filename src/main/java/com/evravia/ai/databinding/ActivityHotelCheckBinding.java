/*
 * Declares the view references and factory methods for R.layout.activity_hotel_check. A subclass
 * built from mapBindings passes each view to the protected constructor, which stores it in a
 * public final field. recyclerViewInclude holds the binding of an included layout, not a view, so
 * that layout's views are reached through it. Every inflate and bind overload funnels into
 * ViewDataBinding with DataBindingUtil's default component unless a component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class ActivityHotelCheckBinding extends ViewDataBinding {

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView level;

  @NonNull
  public final View line;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView order;

  /**
   * This is a child binding for an included layout rather than a View. Its views are reached
   * through BaseSmartRvBinding's own fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final View timeLocateClick;

  @NonNull
  public final TextView top;

  @NonNull
  public final View topBg;

  /**
   * _localFieldCount goes to ViewDataBinding, and each remaining argument is stored in the field
   * of the same name. A subclass must keep this parameter order.
   */
  protected ActivityHotelCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, LinearLayout bottomMenu, TextView city, TextView endTime, ImageView iconBack,
      TextView level, View line, TextView more, TextView order,
      BaseSmartRvBinding recyclerViewInclude, TextView search, TextView searchHint, TextView sort,
      TextView startTime, View timeLocateClick, TextView top, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.bottomMenu = bottomMenu;
    this.city = city;
    this.endTime = endTime;
    this.iconBack = iconBack;
    this.level = level;
    this.line = line;
    this.more = more;
    this.order = order;
    this.recyclerViewInclude = recyclerViewInclude;
    this.search = search;
    this.searchHint = searchHint;
    this.sort = sort;
    this.startTime = startTime;
    this.timeLocateClick = timeLocateClick;
    this.top = top;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityHotelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotelCheckBinding>inflateInternal(inflater, R.layout.activity_hotel_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree with no parent layout params.
    return ViewDataBinding.<ActivityHotelCheckBinding>inflateInternal(inflater, R.layout.activity_hotel_check, null, false, component);
  }

  public static ActivityHotelCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so view should be the root of
    // activity_hotel_check.
    return (ActivityHotelCheckBinding)bind(component, view, R.layout.activity_hotel_check);
  }
}
