/*
 * Exposes typed, final references to the six views of dialog_subscription_success, with the root
 * as layoutRoot. Static entry points either inflate that layout or bind an existing tree. All
 * paths resolve through ViewDataBinding with R.layout.dialog_subscription_success. The runtime's
 * mapper creates the concrete subclass, which passes the located views into the protected
 * constructor in the declared parameter order.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of dialog_subscription_success; the Impl fills them.
 */
public abstract class DialogSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * title, tips and confirm are all TextViews, and qrcode and close are both ImageViews. Swapped
   * arguments would therefore compile and silently fill the wrong fields.
   */
  protected DialogSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      TextView title,
      TextView tips,
      ImageView qrcode,
      ImageView close,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.tips = tips;
    this.qrcode = qrcode;
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form lets a caller pass a specific component instead of the default one.
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<DialogSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.dialog_subscription_success, null, false, component);
  }

  public static DialogSubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to a dialog_subscription_success tree.
    return (DialogSubscriptionSuccessBinding)bind(component, view, R.layout.dialog_subscription_success);
  }
}
