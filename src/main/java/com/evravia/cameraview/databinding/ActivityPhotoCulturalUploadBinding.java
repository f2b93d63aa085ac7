/*
 * Binds the activity_photo_cultural_upload layout and exposes eight views, among them a
 * TransparentRectOverlayView and an error label, as final fields set once in the constructor.
 * Inflation and binding from an existing view both go through the data binding library with this
 * layout's id. The overloads without a component first fetch DataBindingUtil's default one.
 */
package com.evravia.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.R;
import com.evravia.cameraview.view.TransparentRectOverlayView;

public abstract class ActivityPhotoCulturalUploadBinding extends ViewDataBinding {
  @NonNull
  public final TransparentRectOverlayView bindingBox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView reShoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadError;

  /**
   * The parameters follow the alphabetical order of the fields, so a subclass must pass the views
   * in that order, not the layout's.
   */
  protected ActivityPhotoCulturalUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TransparentRectOverlayView bindingBox, TextView confirm,
      Guideline guideLine, ImageView iconBack, ImageView photo, TextView reShoot, TextView title,
      TextView uploadError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingBox = bindingBox;
    this.confirm = confirm;
    this.guideLine = guideLine;
    this.iconBack = iconBack;
    this.photo = photo;
    this.reShoot = reShoot;
    this.title = title;
    this.uploadError = uploadError;
  }

  @NonNull
  public static ActivityPhotoCulturalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCulturalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning; the library returns the subclass mapped
    // to this layout id.
    return ViewDataBinding.<ActivityPhotoCulturalUploadBinding>inflateInternal(inflater, R.layout.activity_photo_cultural_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCulturalUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCulturalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for attaching getRoot().
    return ViewDataBinding.<ActivityPhotoCulturalUploadBinding>inflateInternal(inflater, R.layout.activity_photo_cultural_upload, null, false, component);
  }

  public static ActivityPhotoCulturalUploadBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCulturalUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from activity_photo_cultural_upload; the cast assumes the library maps that
    // id to this class.
    return (ActivityPhotoCulturalUploadBinding)bind(component, view, R.layout.activity_photo_cultural_upload);
  }
}
