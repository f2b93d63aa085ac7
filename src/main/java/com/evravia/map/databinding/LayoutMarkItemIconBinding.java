/*
 * Declares the typed holder for the layout_mark_item_icon layout. It exposes an icon image view
 * and a name text view, and its static inflate and bind factories resolve to ViewDataBinding with
 * that layout's resource id. It defines no binding variables, so callers write to iconIv and
 * nameTv directly.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Has no setData, so nothing is rebound automatically; the view contents are whatever callers set.
 */
public abstract class LayoutMarkItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  protected LayoutMarkItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutMarkItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the result joins root.
    return ViewDataBinding.<LayoutMarkItemIconBinding>inflateInternal(inflater, R.layout.layout_mark_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutMarkItemIconBinding>inflateInternal(inflater, R.layout.layout_mark_item_icon, null, false, component);
  }

  public static LayoutMarkItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_mark_item_icon.
    return (LayoutMarkItemIconBinding)bind(component, view, R.layout.layout_mark_item_icon);
  }
}
