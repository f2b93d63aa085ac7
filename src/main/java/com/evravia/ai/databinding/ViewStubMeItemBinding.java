/*
 * Declares the data-binding holder for the view_stub_me_item layout, exposing one view,
 * meSystemBg, supplied by a subclass through the protected constructor. Every inflate overload
 * routes to ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, each
 * with R.layout.view_stub_me_item. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ViewStubMeItemBinding extends ViewDataBinding {
  @NonNull
  public final View meSystemBg;

  /**
   * meSystemBg arrives already found by the subclass; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected ViewStubMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View meSystemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meSystemBg = meSystemBg;
  }

  @NonNull
  public static ViewStubMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when true the library adds the view to root, which must then
    // be non-null.
    return ViewDataBinding.<ViewStubMeItemBinding>inflateInternal(inflater, R.layout.view_stub_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStubMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view is returned detached, without parent layout params.
    return ViewDataBinding.<ViewStubMeItemBinding>inflateInternal(inflater, R.layout.view_stub_me_item, null, false, component);
  }

  public static ViewStubMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStubMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching binding class; the cast assumes view came
    // from view_stub_me_item.
    return (ViewStubMeItemBinding)bind(component, view, R.layout.view_stub_me_item);
  }
}
