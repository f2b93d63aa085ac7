/*
 * Holds typed references to the views of the dialog_protocol layout and provides static factories
 * that inflate or bind that layout through the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_protocol, and the library returns
 * the concrete subclass registered for that layout. The constructor only stores the views it is
 * handed. The blur area is held as a ViewStubProxy rather than a view, because its content exists
 * only after the stub is inflated.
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
import androidx.databinding.ViewStubProxy;

import com.evravia.ai.R;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView protocolAnd;

  @NonNull
  public final TextView protocolPrivate;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocolUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewStubProxy viewStubBlur;

  /**
   * Subclasses must pass the views in exactly this order after the base arguments. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but points each field at the
   * wrong view.
   */
  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ConstraintLayout layout, ConstraintLayout layoutRoot, TextView protocolAnd,
      TextView protocolPrivate, TextView protocolText, TextView protocolUser, TextView title,
      ViewStubProxy viewStubBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.protocolAnd = protocolAnd;
    this.protocolPrivate = protocolPrivate;
    this.protocolText = protocolText;
    this.protocolUser = protocolUser;
    this.title = title;
    this.viewStubBlur = viewStubBlur;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library finding the binding class registered for dialog_protocol, so
    // view must be the root of that layout.
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
