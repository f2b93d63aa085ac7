/*
 * Declares the copy, delete, quote and revoke text views of the pop_rong_cloud_long_click layout,
 * with the static ways to inflate or bind it. The layout has no variables, so the binding's only
 * job is to expose these views. Each inflate overload calls ViewDataBinding.inflateInternal and
 * each bind overload calls the base bind with this layout id. The data-binding library picks the
 * concrete subclass returned.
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
 * Binding for pop_rong_cloud_long_click.
 */
public abstract class PopRongCloudLongClickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView copy;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.TextView quote;

  @NonNull
  public final android.widget.TextView revoke;

  /**
   * The four views arrive already found, in the order copy, delete, quote, revoke.
   */
  protected PopRongCloudLongClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView copy,
      android.widget.TextView delete,
      android.widget.TextView quote,
      android.widget.TextView revoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.delete = delete;
    this.quote = quote;
    this.revoke = revoke;
  }

  @NonNull
  public static PopRongCloudLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRongCloudLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRongCloudLongClickBinding>inflateInternal(inflater, R.layout.pop_rong_cloud_long_click, root, attachToRoot, component);
  }

  @NonNull
  public static PopRongCloudLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRongCloudLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view's layout_ attributes are not turned into layout
    // params.
    return ViewDataBinding.<PopRongCloudLongClickBinding>inflateInternal(inflater, R.layout.pop_rong_cloud_long_click, null, false, component);
  }

  public static PopRongCloudLongClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRongCloudLongClickBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of this layout is valid input; the result is cast to this type.
    return (PopRongCloudLongClickBinding)bind(component, view, R.layout.pop_rong_cloud_long_click);
  }
}
