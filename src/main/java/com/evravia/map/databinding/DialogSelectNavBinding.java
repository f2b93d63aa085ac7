/*
 * Exposes the views of dialog_select_nav as typed, final fields: a title, three text options, a
 * cancel entry and two containers. The inflate overloads create the tree from the layout, and the
 * bind overloads adopt an existing one. Both paths end in the protected constructor, which copies
 * each view reference exactly once.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for dialog_select_nav.
 */
public abstract class DialogSelectNavBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView baiduMap;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView gaoMap;

  /**
   * Root container of the dialog, taken from slot 0 of the concrete binding's lookup array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * Holds the inner container whose view id is layout. The concrete binding fills it from slot 4.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  @NonNull
  public final android.widget.TextView tencentMap;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameter order must match the order of the concrete binding's casts. Swapping two TextView
   * parameters would compile, but it would wire each field to the wrong view.
   */
  protected DialogSelectNavBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView baiduMap, android.widget.TextView cancel, android.widget.TextView gaoMap, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.widget.TextView tencentMap, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baiduMap = baiduMap;
    this.cancel = cancel;
    this.gaoMap = gaoMap;
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.tencentMap = tencentMap;
    this.title = title;
  }

  /**
   * Falls back to the default component. The attachToRoot flag decides whether the tree is added
   * to root or whether root only lends layout parameters.
   */
  @NonNull
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout resource to the base class's inflation path, which returns this binding
    // type directly.
    return ViewDataBinding.<DialogSelectNavBinding>inflateInternal(inflater, R.layout.dialog_select_nav, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectNavBinding>inflateInternal(inflater, R.layout.dialog_select_nav, null, false, component);
  }

  /**
   * Adopts an already inflated tree. It should be the root of dialog_select_nav, since the lookup
   * is keyed by that layout.
   */
  public static DialogSelectNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectNavBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this type.
    return (DialogSelectNavBinding)bind(component, view, R.layout.dialog_select_nav);
  }
}
