/*
 * Declares the typed view holder for the item_home_coupons layout. It holds seven view references,
 * set once by the constructor, and one bindable coupon item, mData, whose value a subclass pushes
 * into those views through setData. Callers create it with one of the inflate overloads, or attach
 * it to an already inflated view with bind. Every path goes through ViewDataBinding with the
 * item_home_coupons layout id and uses the default binding component unless one is given.
 */
package com.ai.utils.databinding;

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

import com.ai.utils.R;
import com.ai.utils.model.HomeCouponsPopData;

public abstract class ItemHomeCouponsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View circleBottom;

  @NonNull
  public final View circleTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Last item handed to setData, so getData can return it; it is null until set or when null was
   * passed.
   */
  @Bindable
  protected HomeCouponsPopData.HomeCouponsPopItemData mData;

  protected ItemHomeCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, View circleBottom, View circleTop, ImageView image, TextView intro, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.circleBottom = circleBottom;
    this.circleTop = circleTop;
    this.image = image;
    this.intro = intro;
    this.time = time;
    this.title = title;
  }

  /**
   * The concrete binding implements this: it stores the item and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setData(@Nullable HomeCouponsPopData.HomeCouponsPopItemData data);

  @Nullable
  public HomeCouponsPopData.HomeCouponsPopItemData getData() {
    return mData;
  }

  /**
   * When root is given it supplies layout params for the inflated view; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCouponsBinding>inflateInternal(inflater, R.layout.item_home_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCouponsBinding>inflateInternal(inflater, R.layout.item_home_coupons, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_coupons layout; the result of the generic
   * bind is cast to this type.
   */
  public static ItemHomeCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCouponsBinding)bind(component, view, R.layout.item_home_coupons);
  }
}
