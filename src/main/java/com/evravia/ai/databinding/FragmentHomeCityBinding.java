/*
 * Exposes fifteen typed references into the fragment_home_city layout, plus the static factories
 * that create a binding from it. Most fields are plain views. recyclerViewInclude is a nested
 * BaseSmartRvBinding for an included layout. notification is a ViewStubProxy, so its views exist
 * only after the stub is inflated. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those give
 * R.layout.fragment_home_city to ViewDataBinding.inflateInternal or bind, and the library then
 * builds the concrete subclass.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base with typed references to the views of fragment_home_city; the Impl fills them.
 */
public abstract class FragmentHomeCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView search;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bannerViewPagerLayout2;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final FrameLayout midRecyclerViewLayout;

  @NonNull
  public final RecyclerView midRecyclerView;

  @NonNull
  public final TextView aiShow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView intelligentSorting;

  /**
   * This is the binding of an included layout, not a view; the included views are reached through
   * this object's own fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * Wraps a ViewStub. Check isInflated before relying on getRoot or getBinding, because the real
   * view exists only after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy notification;

  /**
   * Only a subclass calls this. Fields are filled by argument position, so intelligentSorting gets
   * whatever view is passed thirteenth, whatever its array slot. _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected FragmentHomeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchLayout,
      TextView city,
      TextView search,
      AppBarLayout appBar,
      FrameLayout bannerViewPagerLayout2,
      ViewPager2 bannerViewPager,
      LinearLayout layoutPoint,
      RecyclerView functionRecyclerView,
      FrameLayout midRecyclerViewLayout,
      RecyclerView midRecyclerView,
      TextView aiShow,
      TabLayout tabLayout,
      TextView intelligentSorting,
      BaseSmartRvBinding recyclerViewInclude,
      ViewStubProxy notification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.city = city;
    this.search = search;
    this.appBar = appBar;
    this.bannerViewPagerLayout2 = bannerViewPagerLayout2;
    this.bannerViewPager = bannerViewPager;
    this.layoutPoint = layoutPoint;
    this.functionRecyclerView = functionRecyclerView;
    this.midRecyclerViewLayout = midRecyclerViewLayout;
    this.midRecyclerView = midRecyclerView;
    this.aiShow = aiShow;
    this.tabLayout = tabLayout;
    this.intelligentSorting = intelligentSorting;
    this.recyclerViewInclude = recyclerViewInclude;
    this.notification = notification;
  }

  @NonNull
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component spares callers from passing one. With attachToRoot true the new tree
    // is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home_city fixes the layout, so the library builds the subclass that
    // matches it.
    return ViewDataBinding.<FragmentHomeCityBinding>inflateInternal(inflater, R.layout.fragment_home_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentHomeCityBinding>inflateInternal(inflater, R.layout.fragment_home_city, null, false, component);
  }

  public static FragmentHomeCityBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view names fragment_home_city, so the view is expected to be
    // that layout's root. The cast narrows the ViewDataBinding that bind returns.
    return (FragmentHomeCityBinding)bind(component, view, R.layout.fragment_home_city);
  }
}
