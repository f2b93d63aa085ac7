/*
 * Declares the two views of the error layout and the static entry points that create its binding.
 * Every inflate and bind overload ends in a ViewDataBinding call given R.layout.base_layout_error,
 * so the class actually built is the one the data-binding mappers choose for that layout, and this
 * type only fixes what callers see. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.R;

/**
 * Binding for R.layout.base_layout_error, the empty/error placeholder that ViewUtil.addErrorView adds;
 * callers set the picture and the text on the two views.
 */
public abstract class BaseLayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  protected BaseLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, TextView errorText) {
    // The views arrive already found, so the two fields are set once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorText = errorText;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, null, false, component);
  }

  public static BaseLayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id, and the cast assumes the binding made for that layout
    // is this class or a subclass.
    return (BaseLayoutErrorBinding)bind(component, view, R.layout.base_layout_error);
  }
}
