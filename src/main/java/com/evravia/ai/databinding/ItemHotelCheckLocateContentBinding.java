/*
 * Declares the line, select and title views of one place row and holds the
 * HotelCheckParamsAreaItemData it shows. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil, which build the subclass. That subclass fills the view
 * fields and implements setData, and getData returns the stored item.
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
import com.evravia.ai.hotel.model.HotelCheckParamsData;

/**
 * Binding base for item_hotel_check_locate_content: one place of an area group, with its check mark and divider.
 */
public abstract class ItemHotelCheckLocateContentBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  /**
   * The three views are assigned once and never change; the order line, select, title must match
   * the subclass's casts.
   */
  protected ItemHotelCheckLocateContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, ImageView select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.select = select;
    this.title = title;
  }

  @Bindable
  @Nullable
  protected HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData mData;

  public abstract void setData(@Nullable HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData Data);

  @Nullable
  public HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData.HotelCheckParamsAreaItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelCheckLocateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelCheckLocateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelCheckLocateContentBinding>inflateInternal(inflater, R.layout.item_hotel_check_locate_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelCheckLocateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelCheckLocateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout parameters declared on the root in XML are dropped.
    return ViewDataBinding.<ItemHotelCheckLocateContentBinding>inflateInternal(inflater, R.layout.item_hotel_check_locate_content, null, false, component);
  }

  public static ItemHotelCheckLocateContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelCheckLocateContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated item_hotel_check_locate_content; the cast to this type
    // depends on it.
    return (ItemHotelCheckLocateContentBinding)bind(component, view, R.layout.item_hotel_check_locate_content);
  }
}
