/*
 * Binds the activity_home_city_licence layout, exposing its back icon, information text, list and
 * title as fields set once in the constructor. Every inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with this layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component, and the ones that take a
 * component are deprecated entry points. Callers get instances through these static methods, since
 * the constructor is protected and the class is abstract.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityHomeCityLicenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView information;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected ActivityHomeCityLicenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, TextView information, RecyclerView recyclerView,
      TextView title) {
    // _localFieldCount is passed to the base class, which sizes its tracking of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.information = information;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that belongs to this layout id,
    // returned typed as this class.
    return ViewDataBinding.<ActivityHomeCityLicenceBinding>inflateInternal(inflater, R.layout.activity_home_city_licence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCityLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCityLicenceBinding>inflateInternal(inflater, R.layout.activity_home_city_licence, null, false, component);
  }

  @NonNull
  public static ActivityHomeCityLicenceBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_home_city_licence.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCityLicenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, so the view has to
    // come from this layout.
    return (ActivityHomeCityLicenceBinding)bind(component, view, R.layout.activity_home_city_licence);
  }
}
