/*
 * Holds final, typed references to the views of the dialog_offline_update_tips layout and provides
 * the static ways to create one. Overloads without a component forward to their deprecated twins
 * with DataBindingUtil's default component. Those twins pass R.layout.dialog_offline_update_tips
 * to ViewDataBinding, which inflates the layout or looks up the existing hierarchy. A subclass
 * such as DialogOfflineUpdateTipsBindingImpl supplies the found views through the protected
 * constructor, so each field is assigned exactly once and never changes afterwards.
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

public abstract class DialogOfflineUpdateTipsBinding extends ViewDataBinding {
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
   * Parameters are positional. Swapping same-typed ones, such as close and icon, or confirm,
   * content and title, still compiles but points the fields at the wrong views.
   */
  protected DialogOfflineUpdateTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView confirm, TextView content, ImageView icon,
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
  public static DialogOfflineUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new hierarchy and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<DialogOfflineUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_offline_update_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineUpdateTipsBinding>inflateInternal(inflater, R.layout.dialog_offline_update_tips, null, false, component);
  }

  public static DialogOfflineUpdateTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineUpdateTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOfflineUpdateTipsBinding)bind(component, view, R.layout.dialog_offline_update_tips);
  }
}
