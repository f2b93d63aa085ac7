/*
 * Holds final, typed references to the views of the dialog_offline_open_subscribe layout and
 * provides the static ways to create one. The inflate and bind overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. Those twins pass
 * R.layout.dialog_offline_open_subscribe to ViewDataBinding to inflate or look up the hierarchy. A
 * subclass such as DialogOfflineOpenSubscribeBindingImpl supplies the found views through the
 * protected constructor, so each field is assigned once and stays fixed.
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

public abstract class DialogOfflineOpenSubscribeBinding extends ViewDataBinding {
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
   * Views are taken by position in this order. Swapping same-typed arguments, such as close and
   * icon, or confirm, content and title, still compiles but points the fields at the wrong views.
   */
  protected DialogOfflineOpenSubscribeBinding(Object _bindingComponent, View _root,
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
  public static DialogOfflineOpenSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineOpenSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOfflineOpenSubscribeBinding>inflateInternal(inflater, R.layout.dialog_offline_open_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOfflineOpenSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOfflineOpenSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new hierarchy gets no parent layout parameters and is
    // not attached; the caller has to add it to a container itself.
    return ViewDataBinding.<DialogOfflineOpenSubscribeBinding>inflateInternal(inflater, R.layout.dialog_offline_open_subscribe, null, false, component);
  }

  public static DialogOfflineOpenSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineOpenSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOfflineOpenSubscribeBinding)bind(component, view, R.layout.dialog_offline_open_subscribe);
  }
}
