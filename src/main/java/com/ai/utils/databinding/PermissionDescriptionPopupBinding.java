/*
 * Binds the permission_description_popup layout to two typed TextView references, a title and a
 * message, which callers fill in themselves because no bindable variable is declared. The static
 * inflate overloads and bind all resolve to ViewDataBinding with that layout id. The overloads
 * without a component argument pass DataBindingUtil's default component; the ones that take a
 * component are marked deprecated.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.R;

public abstract class PermissionDescriptionPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionDescriptionMessage;

  @NonNull
  public final TextView permissionDescriptionTitle;

  protected PermissionDescriptionPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView permissionDescriptionMessage,
      TextView permissionDescriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescriptionMessage = permissionDescriptionMessage;
    this.permissionDescriptionTitle = permissionDescriptionTitle;
  }

  /**
   * When root is non-null it supplies layout params for the inflated root; attachToRoot controls
   * whether the view is also added to root.
   */
  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionDescriptionPopupBinding>inflateInternal(inflater, R.layout.permission_description_popup, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionDescriptionPopupBinding>inflateInternal(inflater, R.layout.permission_description_popup, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated permission_description_popup layout; the
   * generic result is cast to this type.
   */
  public static PermissionDescriptionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDescriptionPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PermissionDescriptionPopupBinding)bind(component, view, R.layout.permission_description_popup);
  }
}
