/*
 * Declares the typed view fields of the activity_baidu_path layout for data binding, along with
 * static factories that inflate or bind it. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and these return
 * the binding object that ViewDataBinding creates for the layout. The protected constructor only
 * stores the views that this object passes in. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.evravia.map.R;

public abstract class ActivityBaiduPathBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bottomLayoutStatus;

  @NonNull
  public final View bottomLayoutStatusBg;

  @NonNull
  public final Space bottomLayoutStatusSpace;

  @NonNull
  public final TextView exitPath;

  @NonNull
  public final TextView freeCount;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView listenCount;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final ImageView netStrength;

  @NonNull
  public final View netStrengthBg;

  @NonNull
  public final TextView netStrengthTitle;

  @NonNull
  public final TextView pathWay;

  @NonNull
  public final TextView previewAllPath;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView report;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View touch;

  /**
   * Views are passed in alphabetical field order, from bottomLayout to touch. A caller must keep
   * that order, as swapping two views of the same type would still compile.
   */
  protected ActivityBaiduPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView bottomLayoutStatus, View bottomLayoutStatusBg,
      Space bottomLayoutStatusSpace, TextView exitPath, TextView freeCount, ImageView iconBack,
      TextView listenCount, MapView mapView, TextView myLocation, ImageView netStrength,
      View netStrengthBg, TextView netStrengthTitle, TextView pathWay, TextView previewAllPath,
      RecyclerView recordRecyclerView, TextView report, EditText searchEditText, TextView title,
      View touch) {
    // _localFieldCount sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayoutStatus = bottomLayoutStatus;
    this.bottomLayoutStatusBg = bottomLayoutStatusBg;
    this.bottomLayoutStatusSpace = bottomLayoutStatusSpace;
    this.exitPath = exitPath;
    this.freeCount = freeCount;
    this.iconBack = iconBack;
    this.listenCount = listenCount;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.netStrength = netStrength;
    this.netStrengthBg = netStrengthBg;
    this.netStrengthTitle = netStrengthTitle;
    this.pathWay = pathWay;
    this.previewAllPath = previewAllPath;
    this.recordRecyclerView = recordRecyclerView;
    this.report = report;
    this.searchEditText = searchEditText;
    this.title = title;
    this.touch = touch;
  }

  /**
   * Passing attachToRoot true needs a non-null root to add the layout to.
   */
  @NonNull
  public static ActivityBaiduPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding that ViewDataBinding creates for activity_baidu_path,
    // cast to this type.
    return ViewDataBinding.<ActivityBaiduPathBinding>inflateInternal(inflater, R.layout.activity_baidu_path, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiduPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBaiduPathBinding>inflateInternal(inflater, R.layout.activity_baidu_path, null, false, component);
  }

  @NonNull
  public static ActivityBaiduPathBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_baidu_path tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built; the cast expects it to be a subclass of
    // this type.
    return (ActivityBaiduPathBinding)bind(component, view, R.layout.activity_baidu_path);
  }
}
