/*
 * Declares the typed view fields and the bindable data item for item_map_report_record, plus
 * static factories that inflate or bind that layout through ViewDataBinding. The generated
 * subclass supplies setData and fills the five TextView fields from its view array. Callers read
 * the current item back with getData. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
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
 * Binding for item_map_report_record.
 */
public abstract class ItemMapReportRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView customer;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView type;

  /**
   * Holds the last item passed to setData, or null; the subclass writes it and getData returns it
   * as is.
   */
  @Bindable
  protected com.evravia.map.model.MapReportRecordData.MapReportRecordItemData mData;

  /**
   * The subclass passes the views in the order content, customer, name, time, type, and each lands
   * in the field of the same name.
   */
  protected ItemMapReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView customer, android.widget.TextView name, android.widget.TextView time, android.widget.TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.customer = customer;
    this.name = name;
    this.time = time;
    this.type = type;
  }

  public abstract void setData(@Nullable com.evravia.map.model.MapReportRecordData.MapReportRecordItemData data);

  @Nullable
  public com.evravia.map.model.MapReportRecordData.MapReportRecordItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMapReportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as with
    // LayoutInflater.inflate, and the view is not added to it.
    return ViewDataBinding.<ItemMapReportRecordBinding>inflateInternal(inflater, R.layout.item_map_report_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapReportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ItemMapReportRecordBinding>inflateInternal(inflater, R.layout.item_map_report_record, null, false, component);
  }

  public static ItemMapReportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapReportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout and casts the result to this type.
    return (ItemMapReportRecordBinding)bind(component, view, R.layout.item_map_report_record);
  }
}
