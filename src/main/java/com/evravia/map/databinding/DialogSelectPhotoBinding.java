/*
 * Exposes the views of dialog_select_photo: two upload choices, a cancel entry, the root container
 * and an inner container. Instances come from the inflate overloads, which create a new tree, or
 * the bind overloads, which wrap an existing one. Both paths reach the protected constructor,
 * which stores each view in a final field once.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for dialog_select_photo.
 */
public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView albumUpload;

  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Root container, which the concrete binding takes from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * The inner container with view id layout, filled from slot 3 by the concrete binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  @NonNull
  public final android.widget.TextView photoUpload;

  /**
   * The concrete binding passes views in exactly this parameter order. Reordering here without
   * matching the casts there would swap which view each field points to.
   */
  protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView albumUpload, android.widget.TextView cancel, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.widget.TextView photoUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumUpload = albumUpload;
    this.cancel = cancel;
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.photoUpload = photoUpload;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only provides layout
    // parameters, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which types the result as this binding.
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoBinding>inflateInternal(inflater, R.layout.dialog_select_photo, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from dialog_select_photo. Views from another layout do
   * not match this lookup.
   */
  public static DialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the base class result to this binding type.
    return (DialogSelectPhotoBinding)bind(component, view, R.layout.dialog_select_photo);
  }
}
