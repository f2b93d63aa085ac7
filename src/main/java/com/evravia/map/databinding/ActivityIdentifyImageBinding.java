/*
 * Declares the nine identified views of activity_identify_image, among them a background View,
 * several ImageViews including image and imageDelete, and the confirm, intro and upload TextViews.
 * It also offers inflate and bind factories for that layout. The inflate overloads go through
 * inflateInternal and bind attaches to an existing tree; both pass
 * R.layout.activity_identify_image as the key.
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
 * Binding for activity_identify_image.
 */
public abstract class ActivityIdentifyImageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as visibility and background apply without a
   * cast.
   */
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.ImageView iconError;

  /**
   * image and imageDelete are separate ImageViews, like icon, iconBack and iconError, so a
   * constructor call that reorders same-typed arguments still compiles but fills the wrong field.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageDelete;

  @NonNull
  public final android.widget.TextView intro;

  @NonNull
  public final android.widget.TextView upload;

  protected ActivityIdentifyImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bg, android.widget.TextView confirm, android.widget.ImageView icon, android.widget.ImageView iconBack, android.widget.ImageView iconError, android.widget.ImageView image, android.widget.ImageView imageDelete, android.widget.TextView intro, android.widget.TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.icon = icon;
    this.iconBack = iconBack;
    this.iconError = iconError;
    this.image = image;
    this.imageDelete = imageDelete;
    this.intro = intro;
    this.upload = upload;
  }

  @NonNull
  public static ActivityIdentifyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a newly inflated tree; with attachToRoot true, the tree is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyImageBinding>inflateInternal(inflater, R.layout.activity_identify_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view has no parent and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityIdentifyImageBinding>inflateInternal(inflater, R.layout.activity_identify_image, null, false, component);
  }

  public static ActivityIdentifyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for view to belong to this layout.
    return (ActivityIdentifyImageBinding)bind(component, view, R.layout.activity_identify_image);
  }
}
