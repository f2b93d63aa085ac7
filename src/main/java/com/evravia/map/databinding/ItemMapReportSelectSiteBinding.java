/*
 * Exposes the name TextView and select ImageView of item_map_report_select_site together with a
 * bindable MapReportData item. Static inflate and bind helpers create or attach the binding. The
 * short forms forward the default component to the deprecated forms that take one. The concrete
 * subclass implements setData and fills the view fields.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_map_report_select_site.
 */
public abstract class ItemMapReportSelectSiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView select;

  /**
   * Written by the subclass's setData; getData returns it unchanged, and it is null before any
   * item is set.
   */
  @Bindable
  protected com.evravia.map.model.MapReportData mData;

  /**
   * name and select arrive from the subclass already cast to their widget types; the local field
   * count is passed through to ViewDataBinding.
   */
  protected ItemMapReportSelectSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
  }

  public abstract void setData(@Nullable com.evravia.map.model.MapReportData data);

  @Nullable
  public com.evravia.map.model.MapReportData getData() {
    return mData;
  }

  @NonNull
  public static ItemMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards to ViewDataBinding with this layout id; the parent and attach flag behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemMapReportSelectSiteBinding>inflateInternal(inflater, R.layout.item_map_report_select_site, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemMapReportSelectSiteBinding>inflateInternal(inflater, R.layout.item_map_report_select_site, null, false, component);
  }

  public static ItemMapReportSelectSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapReportSelectSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view tree and layout id.
    return (ItemMapReportSelectSiteBinding)bind(component, view, R.layout.item_map_report_select_site);
  }
}
