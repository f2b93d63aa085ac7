/*
 * Gives typed access to the twelve views of activity_photo_cultural, among them a CameraX
 * PreviewView and a ConstraintLayout Guideline. The binding is created by inflating that layout or
 * by binding an existing tree. Public overloads fill in DataBindingUtil's default component and
 * delegate to deprecated overloads that call inflateInternal or bind with the layout id, and the
 * library resolves the concrete subclass. The constructor fills every field once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.R;

public abstract class ActivityPhotoCulturalBinding extends ViewDataBinding {
  @NonNull
  public final TextView album;

  /**
   * The binding only holds this preview surface; nothing in the binding classes configures it.
   */
  @NonNull
  public final PreviewView camera;

  @NonNull
  public final TextView exhibitIdentify;

  @NonNull
  public final View exhibitIdentifyLine;

  @NonNull
  public final View focusBox;

  /**
   * A Guideline is an invisible ConstraintLayout helper, held here like any other view.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView nameplateIdentify;

  @NonNull
  public final View nameplateIdentifyLine;

  @NonNull
  public final ImageView takePhoto;

  /**
   * The twelve view arguments follow the alphabetical order of the field names, not the order in
   * which the views appear in the layout.
   */
  protected ActivityPhotoCulturalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView album, PreviewView camera, TextView exhibitIdentify,
      View exhibitIdentifyLine, View focusBox, Guideline guideLine, ImageView iconBack,
      TextView info, TextView intro, TextView nameplateIdentify, View nameplateIdentifyLine,
      ImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.camera = camera;
    this.exhibitIdentify = exhibitIdentify;
    this.exhibitIdentifyLine = exhibitIdentifyLine;
    this.focusBox = focusBox;
    this.guideLine = guideLine;
    this.iconBack = iconBack;
    this.info = info;
    this.intro = intro;
    this.nameplateIdentify = nameplateIdentify;
    this.nameplateIdentifyLine = nameplateIdentifyLine;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static ActivityPhotoCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and the attach flag are passed on unchanged; the result is the subclass the library
    // maps to activity_photo_cultural.
    return ViewDataBinding.<ActivityPhotoCulturalBinding>inflateInternal(inflater, R.layout.activity_photo_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so no parent layout params are applied.
    return ViewDataBinding.<ActivityPhotoCulturalBinding>inflateInternal(inflater, R.layout.activity_photo_cultural, null, false, component);
  }

  public static ActivityPhotoCulturalBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCulturalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_photo_cultural, or the library's lookup will not yield this
    // type.
    return (ActivityPhotoCulturalBinding)bind(component, view, R.layout.activity_photo_cultural);
  }
}
