/*
 * Declares the binding type for the failure step. It exposes six views (cancel and remake texts,
 * close and back icons, a count and a title) as public final fields filled by the constructor. Its
 * static inflate and bind factories all resolve to the single layout id
 * fragment_ai_camera_step_fail. The overloads without a component pass DataBindingUtil's default
 * component, and the concrete subclass supplies the views in alphabetical id order.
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
 * Binding for fragment_ai_camera_step_fail.
 */
public abstract class FragmentAiCameraStepFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView leftCount;

  @NonNull
  public final android.widget.TextView remake;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order (cancel, close, iconBack, leftCount, remake, title) matches slots 1 to 6
   * in the subclass table. Reordering either side would assign the wrong view or fail a cast.
   */
  protected FragmentAiCameraStepFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.ImageView close, android.widget.ImageView iconBack, android.widget.TextView leftCount, android.widget.TextView remake, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.iconBack = iconBack;
    this.leftCount = leftCount;
    this.remake = remake;
    this.title = title;
  }

  @NonNull
  public static FragmentAiCameraStepFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStepFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCameraStepFailBinding>inflateInternal(inflater, R.layout.fragment_ai_camera_step_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCameraStepFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless form below, with the component taken from DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStepFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAiCameraStepFailBinding>inflateInternal(inflater, R.layout.fragment_ai_camera_step_fail, null, false, component);
  }

  public static FragmentAiCameraStepFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCameraStepFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving the fail layout id to this binding type, so the view must
    // come from that layout.
    return (FragmentAiCameraStepFailBinding)bind(component, view, R.layout.fragment_ai_camera_step_fail);
  }
}
