/*
 * Exposes two views of the activity_my_ceshi layout, a back icon and a ConstraintLayout named
 * layoutRoot, and resolves bindings for that layout. The inflate overloads end in inflateInternal
 * and the bind overloads in the base bind, each with the layout id. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityMyCeshiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * Kept apart from the base class's getRoot. Whether it is the same view as the root depends on
   * the layout, not on this class.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  protected ActivityMyCeshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityMyCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated layout becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCeshiBinding>inflateInternal(inflater, R.layout.activity_my_ceshi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCeshiBinding>inflateInternal(inflater, R.layout.activity_my_ceshi, null, false, component);
  }

  public static ActivityMyCeshiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_ceshi.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCeshiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding returned for this layout id is cast to this type.
    return (ActivityMyCeshiBinding)bind(component, view, R.layout.activity_my_ceshi);
  }
}
