/*
 * Declares the views of activity_about_us that code can reach and the ways to get a binding for
 * that layout. Every inflate overload ends in inflateInternal with the activity_about_us layout
 * id, and both bind overloads resolve through the same id, so the object returned is the matching
 * Impl built by the data binding mapper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Views of the about-us screen: the back icon and the three protocol entries.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView protocolModel;

  @NonNull
  public final TextView protocolPrivate;

  @NonNull
  public final TextView protocolUser;

  /**
   * Only stores the views; the subclass looks them up and decides which slot becomes which field.
   * _localFieldCount is the number of observed fields, 0 in the Impl.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      TextView protocolModel,
      TextView protocolPrivate,
      TextView protocolUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.protocolModel = protocolModel;
    this.protocolPrivate = protocolPrivate;
    this.protocolUser = protocolUser;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: attachToRoot has effect only with
    // a non-null root.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_about_us layout.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
