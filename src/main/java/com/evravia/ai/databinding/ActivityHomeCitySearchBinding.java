/*
 * Exposes the views of the city search screen layout as public final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding with the fixed layout resource, so the data binding library, not this
 * class, picks the concrete subtype that fills the fields. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityHomeCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clean;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView title;

  /**
   * Stores the six child views handed over by the concrete subclass. The local field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityHomeCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, FrameLayout fragmentContainer, ImageView iconBack, TextView search,
      EditText searchEdit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
    this.search = search;
    this.searchEdit = searchEdit;
    this.title = title;
  }

  /**
   * When attachToRoot is false and root is not null, root only supplies layout parameters and the
   * inflated view is not added to it.
   */
  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCitySearchBinding>inflateInternal(inflater, R.layout.activity_home_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCitySearchBinding>inflateInternal(inflater, R.layout.activity_home_city_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, looked up through the layout resource id.
   */
  public static ActivityHomeCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeCitySearchBinding)bind(component, view, R.layout.activity_home_city_search);
  }
}
