/*
 * Declares the typed binding for the licence item layout, holding one String in mData. The static
 * inflate and bind overloads connect an inflater or an existing view to
 * R.layout.item_home_city_licence through ViewDataBinding, and the subclass applies the value on
 * each binding pass.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import java.lang.String;

/**
 * Binding for item_home_city_licence.
 */
public abstract class ItemHomeCityLicenceBinding extends ViewDataBinding {
  /**
   * Last String set through setData; it is null until then, and getData returns the same
   * reference.
   */
  @Bindable
  protected String mData;

  protected ItemHomeCityLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, flags it and requests a rebind; the image loads on the
   * next pass.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeCityLicenceBinding>inflateInternal(inflater, R.layout.item_home_city_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent, no attachment.
    return ViewDataBinding.<ItemHomeCityLicenceBinding>inflateInternal(inflater, R.layout.item_home_city_licence, null, false, component);
  }

  public static ItemHomeCityLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding resolves for this layout id on view.
    return (ItemHomeCityLicenceBinding)bind(component, view, R.layout.item_home_city_licence);
  }
}
