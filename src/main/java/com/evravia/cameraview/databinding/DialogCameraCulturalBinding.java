/*
 * Public final references to the dialog's root, close icon, title, content and confirm views, each
 * set once by the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_camera_cultural layout. The object
 * returned is therefore the concrete binding that the mapper creates for that layout. Overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.evravia.cameraview.databinding;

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
import com.evravia.cameraview.R;

/**
 * Abstract base with typed references to the views of dialog_camera_cultural; the Impl fills them.
 */
public abstract class DialogCameraCulturalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView confirm;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected DialogCameraCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      ImageView close,
      TextView title,
      TextView content,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.close = close;
    this.title = title;
    this.content = content;
    this.confirm = confirm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * view itself.
   */
  @NonNull
  public static DialogCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraCulturalBinding>inflateInternal(inflater, R.layout.dialog_camera_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the root view gets no layout parameters from a
   * container until it is added.
   */
  @NonNull
  @Deprecated
  public static DialogCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCameraCulturalBinding>inflateInternal(inflater, R.layout.dialog_camera_cultural, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_camera_cultural; the cast relies on the view coming
   * from that layout.
   */
  public static DialogCameraCulturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraCulturalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCameraCulturalBinding)bind(component, view, R.layout.dialog_camera_cultural);
  }
}
