/*
 * Holds references to the five views of dialog_protocol1: a LinearLayout root and four TextViews.
 * It also provides the static factories that inflate or attach the binding. The overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.dialog_protocol1. The concrete
 * subclass then locates the views and assigns these final fields once through the constructor.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Abstract base with typed references to the views of dialog_protocol1; the Impl fills them.
 */
public abstract class DialogProtocol1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  /**
   * All four TextView parameters share one type, so the call order must match exactly or views
   * would be swapped without a compile error.
   */
  protected DialogProtocol1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,
      TextView title,
      TextView intro,
      TextView agree,
      TextView disagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.intro = intro;
    this.agree = agree;
    this.disagree = disagree;
  }

  @NonNull
  public static DialogProtocol1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocol1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocol1Binding>inflateInternal(inflater, R.layout.dialog_protocol1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocol1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocol1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params from a container.
    return ViewDataBinding.<DialogProtocol1Binding>inflateInternal(inflater, R.layout.dialog_protocol1, null, false, component);
  }

  public static DialogProtocol1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocol1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_protocol1, because the binding class
    // is looked up by that layout id.
    return (DialogProtocol1Binding)bind(component, view, R.layout.dialog_protocol1);
  }
}
