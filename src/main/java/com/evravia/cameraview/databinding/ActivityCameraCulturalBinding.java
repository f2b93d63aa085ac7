/*
 * Holds typed references to the views of the activity_camera_cultural layout, and creates the
 * binding either by inflating that layout or by attaching to a tree already inflated from it.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with the same layout id,
 * and the data binding library returns the concrete subclass tied to that id. The overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated ones. The fields are final and set once by the constructor.
 */
package com.evravia.cameraview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.LockableRecyclerView;
import com.evravia.cameraview.R;

/**
 * Callers hold this abstract type. The library picks the subclass that actually runs the bindings
 * from the layout id.
 */
public abstract class ActivityCameraCulturalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final TextView focus;

  @NonNull
  public final View focusBox;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LockableRecyclerView recyclerView;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final TextView title;

  /**
   * Stores each view exactly as passed. The subclass supplies them from its slot array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCameraCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View bottomBg, ConstraintLayout bottomLayout, PreviewView camera,
      TextView focus, View focusBox, ImageView iconBack, TextView intro, ImageView photo,
      LockableRecyclerView recyclerView, ImageView rule, ImageView scan, ImageView takePhoto,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomBg = bottomBg;
    this.bottomLayout = bottomLayout;
    this.camera = camera;
    this.focus = focus;
    this.focusBox = focusBox;
    this.iconBack = iconBack;
    this.intro = intro;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.scan = scan;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @NonNull
  public static ActivityCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library rather than through LayoutInflater alone, so the
    // result is the subclass registered for this layout id. root and attachToRoot keep
    // LayoutInflater's meaning.
    return ViewDataBinding.<ActivityCameraCulturalBinding>inflateInternal(inflater, R.layout.activity_camera_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree detached and without parent layout parameters.
    // The caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityCameraCulturalBinding>inflateInternal(inflater, R.layout.activity_camera_cultural, null, false, component);
  }

  public static ActivityCameraCulturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraCulturalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_camera_cultural; the cast assumes the library maps that id
    // to this class.
    return (ActivityCameraCulturalBinding)bind(component, view, R.layout.activity_camera_cultural);
  }
}
