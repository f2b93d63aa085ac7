/*
 * Declares the six views of the tag dialog as public final fields. It also offers inflate and bind
 * factories, which all route to the data binding library with R.layout.dialog_rong_cloud_tag. The
 * constructor only stores the views it is given; finding them by id is left to the subclass, which
 * is what the factories return.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Binding for dialog_rong_cloud_tag.
 */
public abstract class DialogRongCloudTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupLayout;

  /**
   * The layout's outer view. The subclass passes slot 0 of its bindings array here, which is the
   * root that mapBindings was given.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order must match the subclass's super call, which passes close, confirm,
   * groupLayout, the root, recyclerView and title in that order.
   */
  protected DialogRongCloudTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.TextView confirm,
      androidx.constraintlayout.widget.ConstraintLayout groupLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.groupLayout = groupLayout;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogRongCloudTagBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRongCloudTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view, the same result as the
    // one-argument inflate.
    return ViewDataBinding.<DialogRongCloudTagBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_tag, null, false, component);
  }

  public static DialogRongCloudTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRongCloudTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for a view inflated
    // earlier.
    return (DialogRongCloudTagBinding)bind(component, view, R.layout.dialog_rong_cloud_tag);
  }
}
