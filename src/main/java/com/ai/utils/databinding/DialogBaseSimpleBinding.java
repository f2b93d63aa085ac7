/*
 * Abstract data-binding base for the simple dialog layout, holding its six views as public final
 * fields. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_base_simple. Those calls produce DialogBaseSimpleBindingImpl, returned
 * typed as this class. The overloads that take no component pass DataBindingUtil's default
 * component, so only the deprecated overloads let a caller choose one.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.R;

/**
 * Binding for R.layout.dialog_base_simple; BaseSimpleDialog fills the texts from its arguments.
 */
public abstract class DialogBaseSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  /**
   * The fields are filled once here and never reassigned. _localFieldCount goes straight to
   * ViewDataBinding, and DialogBaseSimpleBindingImpl passes 0 because the layout observes nothing.
   */
  protected DialogBaseSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView content, LinearLayout layoutRoot, View line2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.layoutRoot = layoutRoot;
    this.line2 = line2;
    this.title = title;
  }

  @NonNull
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies layout params for the
    // inflated view.
    return ViewDataBinding.<DialogBaseSimpleBinding>inflateInternal(inflater, R.layout.dialog_base_simple, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<DialogBaseSimpleBinding>inflateInternal(inflater, R.layout.dialog_base_simple, null, false, component);
  }

  public static DialogBaseSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is DialogBaseSimpleBindingImpl, which extends this
    // class, so the cast holds for views inflated from this layout.
    return (DialogBaseSimpleBinding)bind(component, view, R.layout.dialog_base_simple);
  }
}
