/*
 * Exposes the eight views of activity_camera_cultural_result as public final fields and builds the
 * binding from a LayoutInflater or from an existing view. The overloads without a component look
 * up DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the library returns the
 * concrete subclass tied to that id. Views are set once in the constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.cameraview.R;
import com.evravia.cameraview.view.RecognitionOverlayView;

public abstract class ActivityCameraCulturalResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecognitionOverlayView overlay;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View replay;

  @NonNull
  public final TextView title;

  /**
   * The subclass casts each view before passing it in, so a type mismatch shows up there rather
   * than in this constructor.
   */
  protected ActivityCameraCulturalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ImageView close, TextView confirm,
      RecognitionOverlayView overlay, ImageView photo, RecyclerView recyclerView, View replay,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.overlay = overlay;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.replay = replay;
    this.title = title;
  }

  @NonNull
  public static ActivityCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning; the returned object is the subclass
    // mapped to activity_camera_cultural_result.
    return ViewDataBinding.<ActivityCameraCulturalResultBinding>inflateInternal(inflater, R.layout.activity_camera_cultural_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCulturalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches binding.getRoot() where it is needed.
    return ViewDataBinding.<ActivityCameraCulturalResultBinding>inflateInternal(inflater, R.layout.activity_camera_cultural_result, null, false, component);
  }

  public static ActivityCameraCulturalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraCulturalResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_camera_cultural_result; the cast assumes the library
    // returns the class mapped to that id.
    return (ActivityCameraCulturalResultBinding)bind(component, view, R.layout.activity_camera_cultural_result);
  }
}
