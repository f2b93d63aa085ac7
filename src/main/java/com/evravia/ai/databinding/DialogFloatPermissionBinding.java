/*
 * Exposes the views of the dialog_float_permission layout as typed final fields and provides
 * static inflate and bind entry points for that layout. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * unless one is given. bind goes through ViewDataBinding.bind with the same id and casts the
 * result. The protected constructor receives views already found and cast by the concrete
 * subclass.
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

public abstract class DialogFloatPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  /**
   * Plain assignment of the views passed up from the subclass; _localFieldCount is 0 from the
   * subclass because the layout observes nothing.
   */
  protected DialogFloatPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView intro,
      ConstraintLayout layoutRoot, View line, View line2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.title = title;
  }

  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still gives the top view layout params from root
    // without adding it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatPermissionBinding>inflateInternal(inflater, R.layout.dialog_float_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so whoever shows it must attach the root view.
    return ViewDataBinding.<DialogFloatPermissionBinding>inflateInternal(inflater, R.layout.dialog_float_permission, null, false, component);
  }

  public static DialogFloatPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFloatPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_float_permission layout.
    return (DialogFloatPermissionBinding)bind(component, view, R.layout.dialog_float_permission);
  }
}
