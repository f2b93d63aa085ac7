/*
 * Exposes the back icon, title and WebView of the hotel level intro layout, plus factories that
 * inflate that layout or bind an existing root. The public overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_hotel_level_intro.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityHotelLevelIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * super receives the component, the root and the count of observable fields before the three
   * final views are stored.
   */
  protected ActivityHotelLevelIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHotelLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false, root, which may be null,
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityHotelLevelIntroBinding>inflateInternal(inflater, R.layout.activity_hotel_level_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelLevelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelLevelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityHotelLevelIntroBinding>inflateInternal(inflater, R.layout.activity_hotel_level_intro, null, false, component);
  }

  @NonNull
  public static ActivityHotelLevelIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityHotelLevelIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view should be the root of activity_hotel_level_intro.
    return (ActivityHotelLevelIntroBinding)bind(component, view, R.layout.activity_hotel_level_intro);
  }
}
