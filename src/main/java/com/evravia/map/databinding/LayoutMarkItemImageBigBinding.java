/*
 * Declares the typed holder for the layout_mark_item_image_big layout. It exposes five views: a
 * background view, an icon image, a main image, an image background view and a name text view. Its
 * static inflate and bind factories resolve to ViewDataBinding with that layout's resource id. It
 * declares no binding variables, so callers set every view directly through these public
 * references.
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
 * Holds no bindable data; each field is a typed reference into the inflated layout.
 */
public abstract class LayoutMarkItemImageBigBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageBg;

  @NonNull
  public final TextView nameTv;

  protected LayoutMarkItemImageBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView iconIv, ImageView image, View imageBg,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.iconIv = iconIv;
    this.image = image;
    this.imageBg = imageBg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutMarkItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<LayoutMarkItemImageBigBinding>inflateInternal(inflater, R.layout.layout_mark_item_image_big, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkItemImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarkItemImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutMarkItemImageBigBinding>inflateInternal(inflater, R.layout.layout_mark_item_image_big, null, false, component);
  }

  public static LayoutMarkItemImageBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkItemImageBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_mark_item_image_big.
    return (LayoutMarkItemImageBigBinding)bind(component, view, R.layout.layout_mark_item_image_big);
  }
}
