/*
 * Holds typed references to the dialog_activities layout on top of ViewDataBinding: the background
 * and close images and two ConstraintLayouts. Every inflate and bind overload ends in
 * inflateInternal or bind keyed by R.layout.dialog_activities, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.activities.R;

public abstract class DialogActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The layout2 argument is stored in the field named layout_2, so callers must use the
   * underscored name.
   */
  protected DialogActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView close, ConstraintLayout layout2, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.layout_2 = layout2;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated component overload with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivitiesBinding>inflateInternal(inflater, R.layout.dialog_activities, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogActivitiesBinding>inflateInternal(inflater, R.layout.dialog_activities, null, false, component);
  }

  @NonNull
  public static DialogActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from a tree inflated from
    // dialog_activities.
    return (DialogActivitiesBinding)bind(component, view, R.layout.dialog_activities);
  }
}
