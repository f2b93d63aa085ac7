/*
 * Declares the views of the report dialog layout for data binding. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with R.layout.dialog_report. Those helpers create the
 * concrete subclass, which feeds these views through the protected constructor. Overloads without
 * a component fill in DataBindingUtil's default one.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

/**
 * Binding for dialog_report.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.view.View layout;

  /**
   * Unlike the plain view bindings, this binding exposes the root as a named field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView submit;

  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.EditText editText,
      android.view.View layout,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      android.widget.TextView submit) {
    // The local field count is passed through unchanged. The view fields below are final and are
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editText = editText;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.submit = submit;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal as given, so the library decides about
    // attaching.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_report.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
