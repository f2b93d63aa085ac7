/*
 * Gives typed access to the bg, image, intro and name views of the
 * item_home_city_detail_restaurant_more layout. It also keeps the RestaurantFeatureData record
 * bound to them, the same type used by the plain restaurant item. The static inflate and bind
 * methods hand this layout id to ViewDataBinding, which produces the concrete binding that
 * implements setData. All four view references are set once in the constructor.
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

public abstract class ItemHomeCityDetailRestaurantMoreBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @Bindable
  protected HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData mData;

  protected ItemHomeCityDetailRestaurantMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView image, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.name = name;
  }

  public abstract void setData(
      @Nullable HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData data);

  @Nullable
  public HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData getData() {
    return mData;
  }

  /**
   * The root gives the layout parameters. The view joins it only if attachToRoot is true. The
   * default component comes from DataBindingUtil.
   */
  @NonNull
  public static ItemHomeCityDetailRestaurantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component. Every other inflate overload funnels into
   * this one or the next variant.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCityDetailRestaurantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityDetailRestaurantMoreBinding>inflateInternal(inflater, R.layout.item_home_city_detail_restaurant_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityDetailRestaurantMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailRestaurantMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachment is left to the caller.
    return ViewDataBinding.<ItemHomeCityDetailRestaurantMoreBinding>inflateInternal(inflater, R.layout.item_home_city_detail_restaurant_more, null, false, component);
  }

  public static ItemHomeCityDetailRestaurantMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailRestaurantMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ItemHomeCityDetailRestaurantMoreBinding)bind(component, view, R.layout.item_home_city_detail_restaurant_more);
  }
}
