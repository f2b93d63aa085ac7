/*
 * Exposes the three views of activity_identify_image_result_more as final fields. Its inflate and
 * bind factories go through ViewDataBinding to produce the concrete subclass. The non-deprecated
 * overloads differ from the deprecated ones only by supplying the default component from
 * DataBindingUtil.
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
 * Binding for activity_identify_image_result_more.
 */
public abstract class ActivityIdentifyImageResultMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView reIdentify;

  /**
   * Nothing in this class gives the RecyclerView an adapter or layout manager; callers set those.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameter order is the contract with the subclass, which passes bindings[1] to bindings[3] in
   * this order.
   */
  protected ActivityIdentifyImageResultMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconBack, android.widget.TextView reIdentify, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.reIdentify = reIdentify;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityIdentifyImageResultMoreBinding>inflateInternal(inflater, R.layout.activity_identify_image_result_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyImageResultMoreBinding>inflateInternal(inflater, R.layout.activity_identify_image_result_more, null, false, component);
  }

  public static ActivityIdentifyImageResultMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyImageResultMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it. The cast holds only if the view came from
    // activity_identify_image_result_more.
    return (ActivityIdentifyImageResultMoreBinding)bind(component, view, R.layout.activity_identify_image_result_more);
  }
}
