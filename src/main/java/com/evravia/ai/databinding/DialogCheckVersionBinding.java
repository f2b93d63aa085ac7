/*
 * Holds typed references to the views of the dialog_check_version layout and offers static ways to
 * inflate that layout or attach to an existing copy of it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout id. bind casts the result of
 * ViewDataBinding.bind for the same id. A concrete subclass supplies every view through the
 * protected constructor and sets the texts, so this class only stores references.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.ai.R;

public abstract class DialogCheckVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space progressBarSpace;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TextView title;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected DialogCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView intro, ConstraintLayout layout,
      ConstraintLayout layoutRoot, View line, View line2, TextView newVersionTitle,
      ProgressBar progressBar, Space progressBarSpace, TextView progressBarText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.intro = intro;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.newVersionTitle = newVersionTitle;
    this.progressBar = progressBar;
    this.progressBarSpace = progressBarSpace;
    this.progressBarText = progressBarText;
    this.title = title;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout params for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.dialog_check_version, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the top view gets no parent layout params and is not attached
    // anywhere; the caller must add it to a window or container itself.
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.dialog_check_version, null, false, component);
  }

  public static DialogCheckVersionBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_check_version layout, because the lookup
    // below is keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogCheckVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckVersionBinding)bind(component, view, R.layout.dialog_check_version);
  }
}
