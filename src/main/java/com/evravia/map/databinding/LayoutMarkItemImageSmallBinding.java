/*
 * Holds typed references to the image, the image background and the name text view of the small
 * image mark item layout, and creates instances either by inflating that layout or by binding an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to its counterpart, so only the component-taking variants reach the library with the
 * layout resource id.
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

public abstract class LayoutMarkItemImageSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageBg;

  @NonNull
  public final TextView nameTv;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
   * from it. The three views are only stored here.
   */
  protected LayoutMarkItemImageSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, View imageBg, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageBg = imageBg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutMarkItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The concrete binding returned
    // is whatever the registered mapper builds for this layout id.
    return ViewDataBinding.<LayoutMarkItemImageSmallBinding>inflateInternal(inflater, R.layout.layout_mark_item_image_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkItemImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkItemImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutMarkItemImageSmallBinding>inflateInternal(inflater, R.layout.layout_mark_item_image_small, null, false, component);
  }

  public static LayoutMarkItemImageSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkItemImageSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by this layout's resource id, and the result is cast
    // to this abstract type.
    return (LayoutMarkItemImageSmallBinding)bind(component, view, R.layout.layout_mark_item_image_small);
  }
}
