/*
 * Holds final references to the 22 views of activity_map_report, including a NestedScrollView, an
 * EditText, two RecyclerViews and several plain View fields. It provides inflate and bind
 * factories that reach the concrete subclass through ViewDataBinding. The subclass supplies the
 * views through the protected constructor, so every field is set once before the factory returns.
 * No data is ever pushed into the views from here.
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
 * Binding for activity_map_report.
 */
public abstract class ActivityMapReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attractionName;

  @NonNull
  public final android.widget.TextView attractionTitle;

  @NonNull
  public final android.widget.ImageView banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBg;

  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final android.widget.TextView errorTitle;

  @NonNull
  public final android.widget.ImageView iconBack;

  /**
   * Declared as a plain View, so without a cast only base View operations such as visibility or
   * layout params are available.
   */
  @NonNull
  public final android.view.View keyBoardView;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView photoIntro;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;

  @NonNull
  public final android.widget.TextView photoTitle;

  @NonNull
  public final android.widget.ImageView record;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recyclerViewLayout;

  /**
   * The EditText's current text is read from the view itself; this binding declares no variables,
   * so it keeps no copy of the input.
   */
  @NonNull
  public final android.widget.EditText roastEdit;

  @NonNull
  public final android.widget.TextView roastTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView site;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Unlike activity_map's topBg, which is a ViewStubProxy, this one is an ordinary View and exists
   * as soon as the layout is inflated.
   */
  @NonNull
  public final android.view.View topBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;

  @NonNull
  public final android.widget.TextView typeTitle;

  /**
   * The twenty-two views are taken positionally. A subclass that swaps two arguments of the same
   * type, for example two TextViews, compiles fine but puts views in the wrong fields.
   */
  protected ActivityMapReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView attractionName, android.widget.TextView attractionTitle, android.widget.ImageView banner, androidx.constraintlayout.widget.ConstraintLayout bottomBg, android.widget.TextView confirm, android.widget.TextView errorTitle, android.widget.ImageView iconBack, android.view.View keyBoardView, android.view.View line, android.widget.TextView photoIntro, androidx.recyclerview.widget.RecyclerView photoRecyclerView, android.widget.TextView photoTitle, android.widget.ImageView record, androidx.constraintlayout.widget.ConstraintLayout recyclerViewLayout, android.widget.EditText roastEdit, android.widget.TextView roastTitle, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView site, android.widget.TextView title, android.view.View topBg, androidx.recyclerview.widget.RecyclerView typeRecyclerView, android.widget.TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionName = attractionName;
    this.attractionTitle = attractionTitle;
    this.banner = banner;
    this.bottomBg = bottomBg;
    this.confirm = confirm;
    this.errorTitle = errorTitle;
    this.iconBack = iconBack;
    this.keyBoardView = keyBoardView;
    this.line = line;
    this.photoIntro = photoIntro;
    this.photoRecyclerView = photoRecyclerView;
    this.photoTitle = photoTitle;
    this.record = record;
    this.recyclerViewLayout = recyclerViewLayout;
    this.roastEdit = roastEdit;
    this.roastTitle = roastTitle;
    this.scrollView = scrollView;
    this.site = site;
    this.title = title;
    this.topBg = topBg;
    this.typeRecyclerView = typeRecyclerView;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params, and the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<ActivityMapReportBinding>inflateInternal(inflater, R.layout.activity_map_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params written on the XML root are dropped.
    return ViewDataBinding.<ActivityMapReportBinding>inflateInternal(inflater, R.layout.activity_map_report, null, false, component);
  }

  public static ActivityMapReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view through the activity_map_report layout id and casts it to
    // this type.
    return (ActivityMapReportBinding)bind(component, view, R.layout.activity_map_report);
  }
}
