/*
 * Abstract data-binding holder for item_map_report that exposes the TextViews name and
 * uploadLocation, the ImageViews select and uploadLocationed, and one bindable ReportItemData in
 * mData. Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, which produce the concrete subclass that implements setData. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so every entry point meets in the two
 * deprecated variants.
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
 * Binding for item_map_report.
 */
public abstract class ItemMapReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView select;

  @NonNull
  public final android.widget.TextView uploadLocation;

  @NonNull
  public final android.widget.ImageView uploadLocationed;

  /**
   * Starts as null and is written only through setData. getData returns it unchanged.
   */
  @Bindable
  protected com.evravia.map.model.ReportData.ReportItemData mData;

  protected ItemMapReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.ImageView select, android.widget.TextView uploadLocation, android.widget.ImageView uploadLocationed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
    this.uploadLocation = uploadLocation;
    this.uploadLocationed = uploadLocationed;
  }

  public abstract void setData(@Nullable com.evravia.map.model.ReportData.ReportItemData data);

  @Nullable
  public com.evravia.map.model.ReportData.ReportItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.<ItemMapReportBinding>inflateInternal(inflater, R.layout.item_map_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMapReportBinding>inflateInternal(inflater, R.layout.item_map_report, null, false, component);
  }

  public static ItemMapReportBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_map_report instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapReportBinding)bind(component, view, R.layout.item_map_report);
  }
}
