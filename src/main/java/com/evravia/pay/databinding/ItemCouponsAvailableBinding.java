/*
 * Declares the public view fields of the available-coupon row and the static factories that build
 * a binding for its layout; the concrete subclass supplies setData and the bind logic. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_coupons_available layout
 * id, and both bind overloads cast the base bind result for that same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evravia.pay.databinding;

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
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_coupons_available; the Impl fills them.
 */
public abstract class ItemCouponsAvailableBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ImageView checkBox;

  /**
   * Holds the item last passed to setData; getData returns it unchanged, including null.
   */
  @Bindable
  protected com.evravia.pay.model.CouponsData.CouponsItemData mData;

  protected ItemCouponsAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      TextView name,
      TextView time,
      TextView rule,
      ImageView checkBox) {
    // _localFieldCount is forwarded unchanged; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.name = name;
    this.time = time;
    this.rule = rule;
    this.checkBox = checkBox;
  }

  public abstract void setData(@Nullable com.evravia.pay.model.CouponsData.CouponsItemData data);

  @Nullable
  public com.evravia.pay.model.CouponsData.CouponsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this path and the explicit-component path end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsAvailableBinding>inflateInternal(inflater, R.layout.item_coupons_available, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not added to any view group.
    return ViewDataBinding.<ItemCouponsAvailableBinding>inflateInternal(inflater, R.layout.item_coupons_available, null, false, component);
  }

  public static ItemCouponsAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast then narrows
    // the result to this type.
    return (ItemCouponsAvailableBinding)bind(component, view, R.layout.item_coupons_available);
  }
}
