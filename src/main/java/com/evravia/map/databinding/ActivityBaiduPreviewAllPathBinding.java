/*
 * Declares the four view fields of the activity_baidu_preview_all_path layout and the factories
 * that produce a binding. A binding comes either from inflating that layout through
 * ViewDataBinding.inflateInternal or from wrapping a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it explicitly.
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
 * Binding for activity_baidu_preview_all_path.
 */
public abstract class ActivityBaiduPreviewAllPathBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exit;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final com.baidu.mapapi.map.MapView mapView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Only subclasses call this; they pass the views already found in the tree, in exactly this
   * order, plus a local field count for observables.
   */
  protected ActivityBaiduPreviewAllPathBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView exit, android.widget.ImageView iconBack, com.baidu.mapapi.map.MapView mapView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exit = exit;
    this.iconBack = iconBack;
    this.mapView = mapView;
    this.title = title;
  }

  @NonNull
  public static ActivityBaiduPreviewAllPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduPreviewAllPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaiduPreviewAllPathBinding>inflateInternal(inflater, R.layout.activity_baidu_preview_all_path, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiduPreviewAllPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduPreviewAllPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityBaiduPreviewAllPathBinding>inflateInternal(inflater, R.layout.activity_baidu_preview_all_path, null, false, component);
  }

  public static ActivityBaiduPreviewAllPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaiduPreviewAllPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout; a binding of another
    // type would throw ClassCastException here.
    return (ActivityBaiduPreviewAllPathBinding)bind(component, view, R.layout.activity_baidu_preview_all_path);
  }
}
