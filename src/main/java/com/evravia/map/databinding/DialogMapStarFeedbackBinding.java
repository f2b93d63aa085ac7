/*
 * Exposes the eight views of dialog_map_star_feedback: a close image, a confirm text, the root
 * ConstraintLayout and five ImageViews named start1 to start5. Callers get a binding either by
 * inflating R.layout.dialog_map_star_feedback or by binding a root view that already exists. The
 * ViewDataBinding base class supplies the concrete instance on both paths, and this class only
 * stores the references it is given. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_map_star_feedback.
 */
public abstract class DialogMapStarFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * The dialog's outermost view, mapped from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * start1 to start5 hold the views with ids start_1 to start_5, which map to slots 3 to 7 in that
   * order.
   */
  @NonNull
  public final android.widget.ImageView start1;

  @NonNull
  public final android.widget.ImageView start2;

  @NonNull
  public final android.widget.ImageView start3;

  @NonNull
  public final android.widget.ImageView start4;

  @NonNull
  public final android.widget.ImageView start5;

  /**
   * Parameters are close, confirm, layoutRoot, then start1 to start5; the subclass has to supply
   * its slots in exactly this sequence.
   */
  protected DialogMapStarFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView confirm, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.ImageView start1, android.widget.ImageView start2, android.widget.ImageView start3, android.widget.ImageView start4, android.widget.ImageView start5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.layoutRoot = layoutRoot;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
  }

  @NonNull
  public static DialogMapStarFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapStarFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root, which may
    // be null, only supplies layout parameters.
    return ViewDataBinding.<DialogMapStarFeedbackBinding>inflateInternal(inflater, R.layout.dialog_map_star_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapStarFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapStarFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller has to add the returned root to a window or
    // container.
    return ViewDataBinding.<DialogMapStarFeedbackBinding>inflateInternal(inflater, R.layout.dialog_map_star_feedback, null, false, component);
  }

  public static DialogMapStarFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapStarFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_map_star_feedback tree for the cast to succeed.
    return (DialogMapStarFeedbackBinding)bind(component, view, R.layout.dialog_map_star_feedback);
  }
}
