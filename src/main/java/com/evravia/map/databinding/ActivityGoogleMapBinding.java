/*
 * Declares the 27 view fields of the activity_google_map layout, plus the static factories that
 * produce a binding. The fields include a Google Maps MapView, a ChatDialogView, a RecyclerView, a
 * set of TextView and ImageView controls and a ViewStubProxy. The inflate overloads inflate the
 * layout through inflateInternal, with or without a parent, and bind wraps a tree already inflated
 * from it; the overloads without a component argument fill in DataBindingUtil's default. The
 * protected constructor only stores references, so subclasses are responsible for finding the
 * views and must pass them in parameter order.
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
 * Binding for activity_google_map.
 */
public abstract class ActivityGoogleMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox autoAudioPlay;

  @NonNull
  public final android.widget.LinearLayout autoAudioPlayLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.ImageView bottomLayoutStatus;

  @NonNull
  public final android.widget.TextView camera;

  @NonNull
  public final com.evravia.chat.view.ChatDialogView chatView;

  @NonNull
  public final android.widget.TextView folder;

  @NonNull
  public final android.view.View folderSpace;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView identifyCulturalRelics;

  @NonNull
  public final android.widget.LinearLayout layoutMore;

  @NonNull
  public final android.widget.TextView listenCount;

  /**
   * This is the Google Play services MapView, not the Baidu one used by the other map layouts, so
   * code shared across those screens cannot treat mapView as one type.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  @NonNull
  public final android.widget.ImageView moreIcon;

  @NonNull
  public final android.widget.TextView myLocation;

  @NonNull
  public final android.widget.TextView navigation;

  @NonNull
  public final android.widget.ImageView playIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordRecyclerView;

  @NonNull
  public final android.widget.TextView rescue;

  @NonNull
  public final android.widget.TextView shop;

  @NonNull
  public final android.widget.ImageView subscribe;

  @NonNull
  public final android.widget.TextView suggestion;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Wraps a ViewStub rather than a view. The stubbed layout is not inflated until requested
   * through the proxy, so callers must check or trigger inflation before touching its contents.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy topBg;

  @NonNull
  public final android.widget.TextView topShop;

  @NonNull
  public final android.widget.TextView topShopUnlock;

  @NonNull
  public final android.widget.TextView wc;

  /**
   * The 27 views follow the alphabetical order of their fields. Many share the TextView or
   * ImageView type, so a reordered argument list still compiles but fills the wrong fields.
   */
  protected ActivityGoogleMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox autoAudioPlay, android.widget.LinearLayout autoAudioPlayLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.ImageView bottomLayoutStatus, android.widget.TextView camera, com.evravia.chat.view.ChatDialogView chatView, android.widget.TextView folder, android.view.View folderSpace, android.widget.ImageView iconBack, android.widget.TextView identifyCulturalRelics, android.widget.LinearLayout layoutMore, android.widget.TextView listenCount, com.google.android.gms.maps.MapView mapView, android.widget.ImageView moreIcon, android.widget.TextView myLocation, android.widget.TextView navigation, android.widget.ImageView playIv, androidx.recyclerview.widget.RecyclerView recordRecyclerView, android.widget.TextView rescue, android.widget.TextView shop, android.widget.ImageView subscribe, android.widget.TextView suggestion, android.widget.TextView title, androidx.databinding.ViewStubProxy topBg, android.widget.TextView topShop, android.widget.TextView topShopUnlock, android.widget.TextView wc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAudioPlay = autoAudioPlay;
    this.autoAudioPlayLayout = autoAudioPlayLayout;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutStatus = bottomLayoutStatus;
    this.camera = camera;
    this.chatView = chatView;
    this.folder = folder;
    this.folderSpace = folderSpace;
    this.iconBack = iconBack;
    this.identifyCulturalRelics = identifyCulturalRelics;
    this.layoutMore = layoutMore;
    this.listenCount = listenCount;
    this.mapView = mapView;
    this.moreIcon = moreIcon;
    this.myLocation = myLocation;
    this.navigation = navigation;
    this.playIv = playIv;
    this.recordRecyclerView = recordRecyclerView;
    this.rescue = rescue;
    this.shop = shop;
    this.subscribe = subscribe;
    this.suggestion = suggestion;
    this.title = title;
    this.topBg = topBg;
    this.topShop = topShop;
    this.topShopUnlock = topShopUnlock;
    this.wc = wc;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleMapBinding>inflateInternal(inflater, R.layout.activity_google_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unattached inflation: there is no parent, and the caller adds the returned root view.
    return ViewDataBinding.<ActivityGoogleMapBinding>inflateInternal(inflater, R.layout.activity_google_map, null, false, component);
  }

  public static ActivityGoogleMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is the key used to find or create the binding for view; the cast assumes that
    // binding belongs to activity_google_map.
    return (ActivityGoogleMapBinding)bind(component, view, R.layout.activity_google_map);
  }
}
