/*
 * Gives typed access to the views of the item_home_city_detail_hotel_more layout and holds the
 * hotel room type record that is shown in them. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the concrete binding for this layout id. That concrete class
 * implements setData and does the view updates, while getData only returns the stored value. The
 * four view fields are fixed by the constructor and never change afterwards.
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
import com.evravia.ai.model.HomeCityDetailData;

public abstract class ItemHomeCityDetailHotelMoreBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @Bindable
  protected HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData mData;

  protected ItemHomeCityDetailHotelMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView image, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.name = name;
  }

  public abstract void setData(
      @Nullable HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData data);

  @Nullable
  public HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData getData() {
    return mData;
  }

  /**
   * The root supplies layout parameters. The inflated view is added to it only when attachToRoot
   * is true. This overload passes DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHomeCityDetailHotelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailHotelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityDetailHotelMoreBinding>inflateInternal(inflater, R.layout.item_home_city_detail_hotel_more, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the new root view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemHomeCityDetailHotelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailHotelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityDetailHotelMoreBinding>inflateInternal(inflater, R.layout.item_home_city_detail_hotel_more, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemHomeCityDetailHotelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailHotelMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeCityDetailHotelMoreBinding)bind(component, view, R.layout.item_home_city_detail_hotel_more);
  }
}
