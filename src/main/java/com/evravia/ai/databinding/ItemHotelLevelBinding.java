/*
 * Binds the item_hotel_level layout to one HotelFilterItemData value. It exposes four views: a
 * background View, an intro TextView, a select ImageView and a title TextView. The abstract
 * setData is supplied by a subclass that stores the value in mData and triggers a rebind, and
 * getData returns that field. The inflate and bind helpers create or wrap the layout, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
import com.evravia.ai.hotel.model.HotelFilterItemData;

public abstract class ItemHotelLevelBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  protected ItemHotelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView intro, ImageView select, TextView title) {
    // The superclass keeps the root view and the count of observed fields. The four view fields
    // are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.intro = intro;
    this.select = select;
    this.title = title;
  }

  /**
   * Implementations must assign mData, since getData and the Bindable field both depend on it.
   */
  public abstract void setData(@Nullable HotelFilterItemData Data);

  @Nullable
  public HotelFilterItemData getData() {
    // This returns the value last given to setData, or null when none was given.
    return mData;
  }

  /**
   * Bindable lets property-change notifications be raised for this variable.
   */
  @Bindable
  @Nullable
  protected HotelFilterItemData mData;

  @NonNull
  public static ItemHotelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, with attachToRoot false a non-null parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotelLevelBinding>inflateInternal(inflater, R.layout.item_hotel_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is built detached and the parent adds it later.
    return ViewDataBinding.<ItemHotelLevelBinding>inflateInternal(inflater, R.layout.item_hotel_level, null, false, component);
  }

  public static ItemHotelLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base return type and assumes the view was inflated from
    // item_hotel_level.
    return (ItemHotelLevelBinding)bind(component, view, R.layout.item_hotel_level);
  }
}
