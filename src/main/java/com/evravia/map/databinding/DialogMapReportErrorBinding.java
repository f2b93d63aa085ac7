/*
 * Gives typed access to three views of the dialog_map_report_error layout, two image views and the
 * ConstraintLayout root, each set once in the constructor. Static factories inflate the layout or
 * attach to an existing view. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The inflate overloads that take one call
 * ViewDataBinding.inflateInternal with R.layout.dialog_map_report_error, and bind casts what
 * ViewDataBinding.bind returns for that layout.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public abstract class DialogMapReportErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Stores each view argument by position. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected DialogMapReportErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView image, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static DialogMapReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapReportErrorBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapReportErrorBinding>inflateInternal(inflater, R.layout.dialog_map_report_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapReportErrorBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the inflated root detached, without container
    // layout params.
    return ViewDataBinding.<DialogMapReportErrorBinding>inflateInternal(inflater, R.layout.dialog_map_report_error, null, false, component);
  }

  public static DialogMapReportErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapReportErrorBinding#bind(View)} instead.
   */
  @Deprecated
  public static DialogMapReportErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_map_report_error layout.
    return (DialogMapReportErrorBinding)bind(component, view, R.layout.dialog_map_report_error);
  }
}
