/*
 * Exposes the four views of dialog_landscape_tips as final fields and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_landscape_tips, which builds the concrete subclass that locates the views and
 * fills these fields.
 */
package com.evravia.ai.databinding;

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

import com.evravia.ai.R;

/**
 * Binding for dialog_landscape_tips.
 */
public abstract class DialogLandscapeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView start;

  /**
   * The fields are set only here, from views the subclass has already found. _localFieldCount goes
   * straight to ViewDataBinding and counts the observed fields.
   */
  protected DialogLandscapeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ConstraintLayout layout, ConstraintLayout layoutRoot, TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.start = start;
  }

  @NonNull
  public static DialogLandscapeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the container supply layout params without
    // adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLandscapeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLandscapeTipsBinding>inflateInternal(inflater, R.layout.dialog_landscape_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLandscapeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLandscapeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated root has no parent and no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogLandscapeTipsBinding>inflateInternal(inflater, R.layout.dialog_landscape_tips, null, false, component);
  }

  public static DialogLandscapeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLandscapeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_landscape_tips, because bind picks
    // the binding class by that layout id.
    return (DialogLandscapeTipsBinding)bind(component, view, R.layout.dialog_landscape_tips);
  }
}
