/*
 * Declares typed view references (icon, name, intro) and an AutoRenewBenefitItemData slot for the
 * VIP benefit row layout, leaving setData and the view updates to its Impl subclass. Instances
 * come from the static inflate or bind factories. These go through ViewDataBinding with an
 * explicit binding component or DataBindingUtil's default. Data enters through setData, and
 * getData reads back only what was last set.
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
 * Abstract base with typed references to the views of item_auto_renew_vip_benefit; the Impl fills them.
 */
public abstract class ItemAutoRenewVipBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView intro;

  /**
   * Holds the item last given to setData. It stays null until the first call, and a null value
   * makes the Impl clear the icon and both texts.
   */
  @Bindable
  protected com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData mData;

  /**
   * The Impl passes _localFieldCount as 0 and the views in the order of its mapping slots 1 to 3,
   * so this parameter order must match those casts.
   */
  protected ItemAutoRenewVipBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView name,
      TextView intro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.intro = intro;
  }

  public abstract void setData(@Nullable com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData data);

  @Nullable
  public com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRenewVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_auto_renew_vip_benefit and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemAutoRenewVipBenefitBinding>inflateInternal(inflater, R.layout.item_auto_renew_vip_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoRenewVipBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewVipBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return ViewDataBinding.<ItemAutoRenewVipBenefitBinding>inflateInternal(inflater, R.layout.item_auto_renew_vip_benefit, null, false, component);
  }

  public static ItemAutoRenewVipBenefitBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoRenewVipBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view against item_auto_renew_vip_benefit is cast to this type.
    return (ItemAutoRenewVipBenefitBinding)bind(component, view, R.layout.item_auto_renew_vip_benefit);
  }
}
