/*
 * Declares the typed holder for the layout_mark_item_icon_big layout. It exposes an icon image
 * view and a name text view, and its static inflate and bind factories resolve to ViewDataBinding
 * with that layout's resource id. It declares no binding variables, so callers set the views
 * themselves through iconIv and nameTv.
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
 * Carries no bindable data; the instance is only a typed route to the two views.
 */
public abstract class LayoutMarkItemIconBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  protected LayoutMarkItemIconBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutMarkItemIconBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemIconBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot controls whether the inflated view is attached to root.
    return ViewDataBinding.<LayoutMarkItemIconBigBinding>inflateInternal(inflater, R.layout.layout_mark_item_icon_big, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkItemIconBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemIconBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutMarkItemIconBigBinding>inflateInternal(inflater, R.layout.layout_mark_item_icon_big, null, false, component);
  }

  public static LayoutMarkItemIconBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkItemIconBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_mark_item_icon_big.
    return (LayoutMarkItemIconBigBinding)bind(component, view, R.layout.layout_mark_item_icon_big);
  }
}
