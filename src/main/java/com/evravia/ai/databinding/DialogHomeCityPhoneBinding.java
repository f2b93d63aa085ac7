/*
 * Holds typed references to the views of the dialog_home_city_phone layout: a cancel text, two
 * phone text views, a divider and two constraint containers. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, substituting DataBindingUtil's default
 * component when none is given. bind does the same through ViewDataBinding.bind for an already
 * inflated view. The concrete subclass finds and casts every view and passes them to the protected
 * constructor.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class DialogHomeCityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView platformPhone;

  @NonNull
  public final TextView servicePhone;

  /**
   * Stores the views passed up by the subclass; _localFieldCount is the number of observable
   * fields, 0 here because the layout observes nothing.
   */
  protected DialogHomeCityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout layout, ConstraintLayout layoutRoot, View line,
      TextView platformPhone, TextView servicePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.platformPhone = platformPhone;
    this.servicePhone = servicePhone;
  }

  @NonNull
  public static DialogHomeCityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree becomes a child of root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeCityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCityPhoneBinding>inflateInternal(inflater, R.layout.dialog_home_city_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeCityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout params from a parent are not applied and
    // the caller must attach it.
    return ViewDataBinding.<DialogHomeCityPhoneBinding>inflateInternal(inflater, R.layout.dialog_home_city_phone, null, false, component);
  }

  public static DialogHomeCityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogHomeCityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_home_city_phone layout for this lookup and cast.
    return (DialogHomeCityPhoneBinding)bind(component, view, R.layout.dialog_home_city_phone);
  }
}
