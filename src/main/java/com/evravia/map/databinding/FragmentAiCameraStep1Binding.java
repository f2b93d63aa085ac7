/*
 * Exposes the views of fragment_ai_camera_step1 as final fields: two icons, two count labels, and
 * the binding of an included list layout. The static inflate methods build the tree, and bind
 * adopts an existing one. Both reach the protected constructor, which stores each reference once.
 * The included part is reached through its own binding object rather than a raw view, so its inner
 * views are accessed through that object.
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
 * Binding for fragment_ai_camera_step1.
 */
public abstract class FragmentAiCameraStep1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView getCount;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView leftCount;

  /**
   * Holds a BaseSmartRvBinding for the included layout. The concrete binding creates it from the
   * include's root view.
   */
  @NonNull
  public final com.ai.utils.databinding.BaseSmartRvBinding recyclerViewInclude;

  /**
   * Parameters follow field order. The concrete binding passes slots 1 to 4 as views and builds
   * the fifth argument from slot 5.
   */
  protected FragmentAiCameraStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView getCount, android.widget.ImageView iconBack, android.widget.TextView leftCount, com.ai.utils.databinding.BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.getCount = getCount;
    this.iconBack = iconBack;
    this.leftCount = leftCount;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static FragmentAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component variant. attachToRoot decides whether the tree joins root or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is delegated to the base class, which returns the typed binding.
    return ViewDataBinding.<FragmentAiCameraStep1Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCameraStep1Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step1, null, false, component);
  }

  /**
   * Expects the root of fragment_ai_camera_step1. Other layouts do not match the lookup keyed by
   * this resource.
   */
  public static FragmentAiCameraStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCameraStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the general binding result to this type.
    return (FragmentAiCameraStep1Binding)bind(component, view, R.layout.fragment_ai_camera_step1);
  }
}
