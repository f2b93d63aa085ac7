/*
 * Declares the binding type for the success step, the largest of these screens. It exposes
 * thirteen views: a ViewPager2 with previous and next image buttons, compare and download texts,
 * watermark and HD labels, a result text and the shared header views. The constructor stores them
 * as public final fields, and the static inflate and bind factories all target the single layout
 * id fragment_ai_camera_step_success. The overloads without a component fill in DataBindingUtil's
 * default component.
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
 * Binding for fragment_ai_camera_step_success.
 */
public abstract class FragmentAiCameraStepSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView compare;

  @NonNull
  public final android.widget.ImageView compareImage;

  @NonNull
  public final android.widget.TextView download;

  @NonNull
  public final android.widget.TextView hdIntro;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView leftCount;

  @NonNull
  public final android.widget.ImageView nextImage;

  @NonNull
  public final android.widget.TextView noWatermark;

  @NonNull
  public final android.widget.ImageView prevImage;

  @NonNull
  public final android.widget.TextView result;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The thirteen view parameters follow the subclass's slot order 1 to 13, from close through
   * viewPager. The lists in both classes have to change together.
   */
  protected FragmentAiCameraStepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView compare, android.widget.ImageView compareImage, android.widget.TextView download, android.widget.TextView hdIntro, android.widget.ImageView iconBack, android.widget.TextView leftCount, android.widget.ImageView nextImage, android.widget.TextView noWatermark, android.widget.ImageView prevImage, android.widget.TextView result, android.widget.TextView title, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.compare = compare;
    this.compareImage = compareImage;
    this.download = download;
    this.hdIntro = hdIntro;
    this.iconBack = iconBack;
    this.leftCount = leftCount;
    this.nextImage = nextImage;
    this.noWatermark = noWatermark;
    this.prevImage = prevImage;
    this.result = result;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAiCameraStepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If attachToRoot is true, root receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the success layout and returns the binding mapped for it, cast to
    // this type.
    return ViewDataBinding.<FragmentAiCameraStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_ai_camera_step_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCameraStepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStepSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so XML layout parameters on the root are not
    // applied here.
    return ViewDataBinding.<FragmentAiCameraStepSuccessBinding>inflateInternal(inflater, R.layout.fragment_ai_camera_step_success, null, false, component);
  }

  public static FragmentAiCameraStepSuccessBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from the success layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCameraStepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (FragmentAiCameraStepSuccessBinding)bind(component, view, R.layout.fragment_ai_camera_step_success);
  }
}
