/*
 * Declares the view fields of activity_identify_image_result_detail and the static entry points
 * that create them. The inflate overloads inflate the layout, and the bind overloads attach to a
 * view that already exists. Both route through ViewDataBinding, which builds the concrete
 * subclass; that subclass passes each view into the protected constructor. Every field is final
 * and set once, so callers read views directly instead of searching the hierarchy.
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
 * Binding for activity_identify_image_result_detail.
 */
public abstract class ActivityIdentifyImageResultDetailBinding extends ViewDataBinding {
  /**
   * Typed as a libpag PAGView, so the layout's view in this slot must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final org.libpag.PAGView audioPag;

  @NonNull
  public final android.view.View audioPagBg;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView guideListen;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView intro;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView progress;

  /**
   * Arguments must arrive in this exact order because the subclass passes them positionally from
   * its bindings array, so reordering parameters here means reordering the casts there too.
   */
  protected ActivityIdentifyImageResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, org.libpag.PAGView audioPag, android.view.View audioPagBg, android.widget.TextView confirm, android.widget.ImageView cover, android.widget.TextView guideListen, android.widget.ImageView iconBack, android.widget.TextView intro, android.view.View line, android.widget.TextView name, android.widget.TextView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPag = audioPag;
    this.audioPagBg = audioPagBg;
    this.confirm = confirm;
    this.cover = cover;
    this.guideListen = guideListen;
    this.iconBack = iconBack;
    this.intro = intro;
    this.line = line;
    this.name = name;
    this.progress = progress;
  }

  @NonNull
  public static ActivityIdentifyImageResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyImageResultDetailBinding>inflateInternal(inflater, R.layout.activity_identify_image_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyImageResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyImageResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is returned detached and the
    // layout params written on the XML root are not resolved against any parent.
    return ViewDataBinding.<ActivityIdentifyImageResultDetailBinding>inflateInternal(inflater, R.layout.activity_identify_image_result_detail, null, false, component);
  }

  public static ActivityIdentifyImageResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyImageResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_identify_image_result_detail, since the
    // binding is looked up by that layout id.
    return (ActivityIdentifyImageResultDetailBinding)bind(component, view, R.layout.activity_identify_image_result_detail);
  }
}
