/*
 * Declares the view fields for the item_home_city_coupon_bottom layout: background, image, intro,
 * name, popularity and tag list. It also holds the bindable ProductSkuSpotsItemData slot and the
 * static inflate and bind factories. The factories all reach the library with this layout's id,
 * and the overloads without a component argument add the default one. The constructor only records
 * views the subclass located, and setData is supplied by that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.middleware.model.ProductDetailData;

/**
 * Binding for item_home_city_coupon_bottom.
 */
public abstract class ItemHomeCityCouponBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final LinearLayout tagList;

  /**
   * The spot item last passed to setData, null until then; getData returns this same reference.
   */
  @Bindable
  protected ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuSpotsData.ProductSkuSpotsItemData mData;

  /**
   * The parameter order is fixed: subclasses pass views in exactly this sequence, bg first and
   * tagList last.
   */
  protected ItemHomeCityCouponBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView image, TextView intro, TextView name, TextView popularity, LinearLayout tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.popularity = popularity;
    this.tagList = tagList;
  }

  public abstract void setData(@Nullable ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuSpotsData.ProductSkuSpotsItemData data);

  @Nullable
  public ProductDetailData.ProductDetailItemData.ProductSku.ProductSkuSpotsData.ProductSkuSpotsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityCouponBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root lends layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCouponBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityCouponBottomBinding>inflateInternal(inflater, R.layout.item_home_city_coupon_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityCouponBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemHomeCityCouponBottomBinding>inflateInternal(inflater, R.layout.item_home_city_coupon_bottom, null, false, component);
  }

  public static ItemHomeCityCouponBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityCouponBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for view, cast on the assumption that view came from this
    // layout.
    return (ItemHomeCityCouponBottomBinding)bind(component, view, R.layout.item_home_city_coupon_bottom);
  }
}
