/*
 * Declares view references and a data slot for a subscription package row. The views are plain bg
 * and selected views plus text views for tag, name, price, original price and bottom text. The
 * Impl subclass supplies setData and renders the item's fields into the text views. The static
 * factories create a binding from a fresh inflation or attach one to an existing view through
 * ViewDataBinding, defaulting the binding component from DataBindingUtil. getData only returns the
 * item last handed to setData.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_auto_renew_package; the Impl fills them.
 */
public abstract class ItemAutoRenewPackageBinding extends ViewDataBinding {
  /**
   * bg and selected are plain View references that the Impl never writes data into, so any change
   * to their state is made by callers directly.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View selected;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView bottomText;

  /**
   * Holds the item last passed to setData. It is null before the first call, and a null value
   * renders every bound text as empty.
   */
  @Bindable
  protected com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData mData;

  /**
   * The Impl passes these in from mapping slots 6, 7, then 1 to 5. Reordering the parameters here
   * requires reordering those casts too, or views land in the wrong fields or fail to cast.
   */
  protected ItemAutoRenewPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      View selected,
      TextView tag,
      TextView name,
      TextView price,
      TextView originalPrice,
      TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.selected = selected;
    this.tag = tag;
    this.name = name;
    this.price = price;
    this.originalPrice = originalPrice;
    this.bottomText = bottomText;
  }

  public abstract void setData(@Nullable com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData data);

  @Nullable
  public com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in DataBindingUtil's default component and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_auto_renew_package and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemAutoRenewPackageBinding>inflateInternal(inflater, R.layout.item_auto_renew_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoRenewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemAutoRenewPackageBinding>inflateInternal(inflater, R.layout.item_auto_renew_package, null, false, component);
  }

  public static ItemAutoRenewPackageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoRenewPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view against item_auto_renew_package is cast to this type.
    return (ItemAutoRenewPackageBinding)bind(component, view, R.layout.item_auto_renew_package);
  }
}
