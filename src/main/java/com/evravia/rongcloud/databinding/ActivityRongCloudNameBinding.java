/*
 * Declares typed view fields for the group-nickname editing screen and the static entry points
 * that build or attach its binding. Every inflate and bind overload goes through ViewDataBinding
 * using layout activity_rong_cloud_name. The overloads without a component pass DataBindingUtil's
 * default component. Instances come only from a subclass, because the constructor is protected.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  /**
   * Stores the views that a subclass resolved from the layout; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityRongCloudNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText editText, ImageView iconBack, TextView intro,
      ConstraintLayout layoutRoot, ImageView remove, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editText = editText;
    this.iconBack = iconBack;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.remove = remove;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so these calls behave the same as the deprecated overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_rong_cloud_name and returns its binding; the view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRongCloudNameBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityRongCloudNameBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_name, null, false, component);
  }

  public static ActivityRongCloudNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_rong_cloud_name layout.
    return (ActivityRongCloudNameBinding)bind(component, view, R.layout.activity_rong_cloud_name);
  }
}
