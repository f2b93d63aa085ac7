/*
 * Holds typed references to the nine views of dialog_map_rescue: an image, the root and an inner
 * ConstraintLayout, a plain View called line, and five TextViews for navigation, phone, phone
 * number, time and title. Instances come from inflating R.layout.dialog_map_rescue or from binding
 * an existing root. Both routes go through the ViewDataBinding base class, which supplies the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_map_rescue.
 */
public abstract class DialogMapRescueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * This is the dialog's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * This field holds the view with id layout; the _2 suffix is not part of the id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  /**
   * The declared type is plain View, so callers get no widget-specific methods from it without a
   * cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView navigation;

  @NonNull
  public final android.widget.TextView phone;

  @NonNull
  public final android.widget.TextView phoneNumber;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The concrete subclass must pass the views in this alphabetical parameter order, which differs
   * from the slot order it maps them in.
   */
  protected DialogMapRescueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.view.View line, android.widget.TextView navigation, android.widget.TextView phone, android.widget.TextView phoneNumber, android.widget.TextView time, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.line = line;
    this.navigation = navigation;
    this.phone = phone;
    this.phoneNumber = phoneNumber;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static DialogMapRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only helps size the tree's layout parameters and the tree is
    // returned unattached.
    return ViewDataBinding.<DialogMapRescueBinding>inflateInternal(inflater, R.layout.dialog_map_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapRescueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so root layout parameters are not resolved.
    return ViewDataBinding.<DialogMapRescueBinding>inflateInternal(inflater, R.layout.dialog_map_rescue, null, false, component);
  }

  public static DialogMapRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapRescueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of a dialog_map_rescue tree.
    return (DialogMapRescueBinding)bind(component, view, R.layout.dialog_map_rescue);
  }
}
