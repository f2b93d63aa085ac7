/*
 * Holds final, typed references to the views of the dialog_offline_tips layout and provides the
 * static ways to create one. Overloads without a component forward to their deprecated twins using
 * DataBindingUtil's default component. Those twins pass R.layout.dialog_offline_tips to
 * ViewDataBinding for inflation or lookup. A subclass such as DialogOfflineTipsBindingImpl
 * supplies the found views through the protected constructor, so each field is assigned once and
 * the caller reaches every view through these fields.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public abstract class DialogOfflineTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional. Swapping same-typed ones, such as close and icon, confirm and
   * content, or the two ConstraintLayouts, still compiles but points the fields at the wrong
   * views.
   */
  protected DialogOfflineTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView confirm, TextView content, ImageView icon,
      ConstraintLayout layout, ConstraintLayout layoutRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.icon = icon;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @NonNull
  public static DialogOfflineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineTipsBinding>inflateInternal(inflater, R.layout.dialog_offline_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineTipsBinding>inflateInternal(inflater, R.layout.dialog_offline_tips, null, false, component);
  }

  public static DialogOfflineTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_offline_tips instead of creating a new hierarchy;
    // the cast to this type relies on the layout id passed alongside it.
    return (DialogOfflineTipsBinding)bind(component, view, R.layout.dialog_offline_tips);
  }
}
