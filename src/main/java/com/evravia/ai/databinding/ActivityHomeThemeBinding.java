/*
 * Binds activity_home_theme, keeping its views as public final fields: a scroll view, a cover, a
 * banner area with avatar, name, intro and video images, a tab row, several lists and a gift
 * section. The abstract class only stores the views and provides static factories.
 * ActivityHomeThemeBindingImpl fills the constructor from the framework's mapped views and sets
 * the texts. Every factory passes R.layout.activity_home_theme, and those without a component use
 * DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;

public abstract class ActivityHomeThemeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView checkedLocate;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final Space coverSpace;

  @NonNull
  public final TextView giftCheckAll;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView middleBannerAvatar;

  @NonNull
  public final View middleBannerBg;

  @NonNull
  public final TextView middleBannerIntro;

  @NonNull
  public final TextView middleBannerName;

  @NonNull
  public final ImageView middleBannerVideo;

  @NonNull
  public final ImageView middleBannerVideoStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topBg;

  /**
   * The parameters follow the fields in alphabetical order, and a subclass must pass each view in
   * exactly this position. ActivityHomeThemeBindingImpl relies on this order: it passes
   * bindings[20] first for bottomBg and bindings[6] last for topBg. Many parameters share a type,
   * so swapping two of them would still compile.
   */
  protected ActivityHomeThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, TextView checkedLocate, ImageView cover, Space coverSpace,
      TextView giftCheckAll, RecyclerView giftRecyclerView, TextView giftTitle,
      RecyclerView horizontalRecyclerView, ImageView iconBack, ImageView middleBannerAvatar,
      View middleBannerBg, TextView middleBannerIntro, TextView middleBannerName,
      ImageView middleBannerVideo, ImageView middleBannerVideoStart, RecyclerView recyclerView,
      NestedScrollView scrollView, TabLayout tabLayout, TextView tips, TextView title,
      TextView topBg) {
    // _localFieldCount goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.checkedLocate = checkedLocate;
    this.cover = cover;
    this.coverSpace = coverSpace;
    this.giftCheckAll = giftCheckAll;
    this.giftRecyclerView = giftRecyclerView;
    this.giftTitle = giftTitle;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.iconBack = iconBack;
    this.middleBannerAvatar = middleBannerAvatar;
    this.middleBannerBg = middleBannerBg;
    this.middleBannerIntro = middleBannerIntro;
    this.middleBannerName = middleBannerName;
    this.middleBannerVideo = middleBannerVideo;
    this.middleBannerVideoStart = middleBannerVideoStart;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.title = title;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; with a null root the view
    // comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding that matches this layout id and
    // returns it typed as this class.
    return ViewDataBinding.<ActivityHomeThemeBinding>inflateInternal(inflater, R.layout.activity_home_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeThemeBinding>inflateInternal(inflater, R.layout.activity_home_theme, null, false, component);
  }

  @NonNull
  public static ActivityHomeThemeBinding bind(@NonNull View view) {
    // For a view already inflated from activity_home_theme; it supplies the default component in
    // the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, so a view from any
    // other layout does not fit this cast.
    return (ActivityHomeThemeBinding)bind(component, view, R.layout.activity_home_theme);
  }
}
