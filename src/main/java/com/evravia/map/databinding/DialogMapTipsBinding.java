/*
 * Gives typed access to the three views of dialog_map_tips: a close image, the root
 * ConstraintLayout and a TextView called start. A binding comes either from inflating
 * R.layout.dialog_map_tips or from binding an existing root view, and the ViewDataBinding base
 * class supplies the concrete instance in both cases. The overloads without a component add
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_map_tips.
 */
public abstract class DialogMapTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView start;

  /**
   * The order is close, layoutRoot, start, and the subclass must pass its mapped slots to match
   * it.
   */
  protected DialogMapTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layoutRoot = layoutRoot;
    this.start = start;
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with it false, root only informs layout
    // parameters.
    return ViewDataBinding.<DialogMapTipsBinding>inflateInternal(inflater, R.layout.dialog_map_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, so the caller has to attach it.
    return ViewDataBinding.<DialogMapTipsBinding>inflateInternal(inflater, R.layout.dialog_map_tips, null, false, component);
  }

  public static DialogMapTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a dialog_map_tips tree.
    return (DialogMapTipsBinding)bind(component, view, R.layout.dialog_map_tips);
  }
}
