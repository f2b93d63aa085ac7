/*
 * Exposes the seven views of dialog_map_report_select_site: clean, close and confirm controls, the
 * root and an inner ConstraintLayout, a RecyclerView and a search EditText. An instance is made
 * either by inflating R.layout.dialog_map_report_select_site or by binding an existing root view.
 * Either way the ViewDataBinding base class supplies the concrete binding, and this class only
 * holds the view references it receives. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for dialog_map_report_select_site.
 */
public abstract class DialogMapReportSelectSiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clean;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * This is the dialog's outermost view, the one placed in slot 0 when the views are mapped.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * This holds the view whose id is layout; the field name layout_2 does not match that id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText searchEdit;

  /**
   * Parameters come in alphabetical order of field name, and the concrete subclass must pass its
   * mapped views in exactly this order.
   */
  protected DialogMapReportSelectSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clean, android.widget.ImageView close, android.widget.TextView confirm, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.constraintlayout.widget.ConstraintLayout layout_2, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.close = close;
    this.confirm = confirm;
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static DialogMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog's tree is added to root; when it is false root is used
    // only for layout parameters and may be null.
    return ViewDataBinding.<DialogMapReportSelectSiteBinding>inflateInternal(inflater, R.layout.dialog_map_report_select_site, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapReportSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied until the
    // caller attaches the view somewhere.
    return ViewDataBinding.<DialogMapReportSelectSiteBinding>inflateInternal(inflater, R.layout.dialog_map_report_select_site, null, false, component);
  }

  public static DialogMapReportSelectSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapReportSelectSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of a dialog_map_report_select_site tree.
    return (DialogMapReportSelectSiteBinding)bind(component, view, R.layout.dialog_map_report_select_site);
  }
}
