/*
 * Declares the typed view fields of the activity_baidu_map layout for data binding, along with
 * static factories that inflate or bind that layout. Each factory hands off to ViewDataBinding,
 * which creates the concrete binding for the layout id. The protected constructor receives the
 * views that this concrete binding has already located and stores them in final fields. The
 * non-deprecated overloads pass DataBindingUtil's default component, while the deprecated ones
 * accept a component from the caller.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evravia.chat.view.ChatDialogView;
import com.evravia.map.R;

public abstract class ActivityBaiduMapBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoAudioPlay;

  @NonNull
  public final LinearLayout autoAudioPlayLayout;

  @NonNull
  public final TextView autoAudioPlayText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bottomLayoutStatus;

  @NonNull
  public final View bottomLayoutStatusBg;

  @NonNull
  public final Space bottomLayoutStatusSpace;

  @NonNull
  public final ChatDialogView chatView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView listenCount;

  @NonNull
  public final TextView mapPath;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView offlineNew;

  @NonNull
  public final CircularProgressIndicator offlineProgress;

  @NonNull
  public final TextView offlineProgressText;

  @NonNull
  public final ViewPager2 pathViewPager;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView reportError;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView subscribe;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topShop;

  @NonNull
  public final TextView topShopUnlock;

  @NonNull
  public final View touch;

  /**
   * Views arrive in alphabetical field order, from autoAudioPlay to touch. A subclass must pass
   * them in exactly this order, since many of them share a type and a swap would still compile.
   */
  protected ActivityBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoAudioPlay, LinearLayout autoAudioPlayLayout, TextView autoAudioPlayText,
      ConstraintLayout bottomLayout, ImageView bottomLayoutStatus, View bottomLayoutStatusBg,
      Space bottomLayoutStatusSpace, ChatDialogView chatView, ImageView iconBack,
      TextView listenCount, TextView mapPath, MapView mapView, TextView myLocation,
      TextView offline, TextView offlineNew, CircularProgressIndicator offlineProgress,
      TextView offlineProgressText, ViewPager2 pathViewPager, RecyclerView recordRecyclerView,
      TextView report, TextView reportError, EditText searchEditText, TextView shop,
      TextView subscribe, TextView title, ConstraintLayout topLayout, TextView topShop,
      TextView topShopUnlock, View touch) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAudioPlay = autoAudioPlay;
    this.autoAudioPlayLayout = autoAudioPlayLayout;
    this.autoAudioPlayText = autoAudioPlayText;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutStatus = bottomLayoutStatus;
    this.bottomLayoutStatusBg = bottomLayoutStatusBg;
    this.bottomLayoutStatusSpace = bottomLayoutStatusSpace;
    this.chatView = chatView;
    this.iconBack = iconBack;
    this.listenCount = listenCount;
    this.mapPath = mapPath;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.offline = offline;
    this.offlineNew = offlineNew;
    this.offlineProgress = offlineProgress;
    this.offlineProgressText = offlineProgressText;
    this.pathViewPager = pathViewPager;
    this.recordRecyclerView = recordRecyclerView;
    this.report = report;
    this.reportError = reportError;
    this.searchEditText = searchEditText;
    this.shop = shop;
    this.subscribe = subscribe;
    this.title = title;
    this.topLayout = topLayout;
    this.topShop = topShop;
    this.topShopUnlock = topShopUnlock;
    this.touch = touch;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_baidu_map and returns the binding that ViewDataBinding
    // creates for that layout id, cast to this type.
    return ViewDataBinding.<ActivityBaiduMapBinding>inflateInternal(inflater, R.layout.activity_baidu_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container
    // during inflation.
    return ViewDataBinding.<ActivityBaiduMapBinding>inflateInternal(inflater, R.layout.activity_baidu_map, null, false, component);
  }

  @NonNull
  public static ActivityBaiduMapBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_baidu_map tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaiduMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds; the cast assumes that id
    // maps to a subclass of this type.
    return (ActivityBaiduMapBinding)bind(component, view, R.layout.activity_baidu_map);
  }
}
