/*
 * Exposes the cover, name, time and rule views of the unavailable-coupon row, together with the
 * factories that build its binding. Unlike the available row, it has no checkBox field. The
 * subclass supplies setData. Every inflate overload reaches inflateInternal with the
 * item_coupons_unavailable layout id, and bind casts the base result for that id.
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
 * Abstract base with typed references to the views of item_coupons_unavailable; the Impl fills them.
 */
public abstract class ItemCouponsUnavailableBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor, so callers can keep a
   * reference to them.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView rule;

  /**
   * Stores the coupon last given to setData; getData hands back the same reference, or null.
   */
  @Bindable
  protected com.evravia.pay.model.CouponsData.CouponsItemData mData;

  protected ItemCouponsUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      TextView name,
      TextView time,
      TextView rule) {
    // The field count is passed straight to the base; the subclass passes 0, so no observable
    // field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.name = name;
    this.time = time;
    this.rule = rule;
  }

  public abstract void setData(@Nullable com.evravia.pay.model.CouponsData.CouponsItemData data);

  @Nullable
  public com.evravia.pay.model.CouponsData.CouponsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so all inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsUnavailableBinding>inflateInternal(inflater, R.layout.item_coupons_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached.
    return ViewDataBinding.<ItemCouponsUnavailableBinding>inflateInternal(inflater, R.layout.item_coupons_unavailable, null, false, component);
  }

  public static ItemCouponsUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the item_coupons_unavailable layout id and casts it to this type.
    return (ItemCouponsUnavailableBinding)bind(component, view, R.layout.item_coupons_unavailable);
  }
}
