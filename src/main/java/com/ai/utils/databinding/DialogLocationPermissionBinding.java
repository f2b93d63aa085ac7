/*
 * Abstract data-binding base for the location permission prompt: a close icon, a settings button,
 * an inner container and the root container. All static factories end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_location_permission. Those calls produce
 * DialogLocationPermissionBindingImpl, typed as this class. Overloads that omit the component fill
 * in DataBindingUtil's default one.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.R;

/**
 * Binding for R.layout.dialog_location_permission, the prompt that leads to the location settings.
 */
public abstract class DialogLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goSetting;

  /**
   * Found under R.id.layout, but the field is named layout_2, so callers must use that name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * DialogLocationPermissionBindingImpl calls this with views from the inflated tree. The
   * parameter named layout2 fills the field layout_2, and layoutRoot is the root view.
   */
  protected DialogLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView goSetting, LinearLayout layout2, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.goSetting = goSetting;
    this.layout_2 = layout2;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, still lends layout params even if attachToRoot is false.
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach the root, for example by using it as a
    // dialog's content.
    return ViewDataBinding.<DialogLocationPermissionBinding>inflateInternal(inflater, R.layout.dialog_location_permission, null, false, component);
  }

  public static DialogLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from dialog_location_permission resolve to the implementation this cast
    // expects.
    return (DialogLocationPermissionBinding)bind(component, view, R.layout.dialog_location_permission);
  }
}
