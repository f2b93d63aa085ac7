/*
 * Declares the binding for view_dialog_view, exposing a ViewSwitcher, two text views named first
 * and second, and a talkPerson image. The layout has no bindable variables, so callers drive the
 * views directly through the public fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

/**
 * Binding for view_dialog_view.
 */
public abstract class ViewDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView switcherFirstText;

  @NonNull
  public final android.widget.TextView switcherSecondText;

  @NonNull
  public final android.widget.ImageView talkPerson;

  @NonNull
  public final android.widget.ViewSwitcher viewSwitcher;

  /**
   * The four views arrive in alphabetical field order, which matches the indices the
   * implementation assigns them.
   */
  protected ViewDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView switcherFirstText,
      android.widget.TextView switcherSecondText,
      android.widget.ImageView talkPerson,
      android.widget.ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcherFirstText = switcherFirstText;
    this.switcherSecondText = switcherSecondText;
    this.talkPerson = talkPerson;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static ViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the returned binding's root is already a child of root.
    return ViewDataBinding.<ViewDialogViewBinding>inflateInternal(inflater, R.layout.view_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout params come only from the layout
    // file.
    return ViewDataBinding.<ViewDialogViewBinding>inflateInternal(inflater, R.layout.view_dialog_view, null, false, component);
  }

  public static ViewDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_dialog_view.
    return (ViewDialogViewBinding)bind(component, view, R.layout.view_dialog_view);
  }
}
