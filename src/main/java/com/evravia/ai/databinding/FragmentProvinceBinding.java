/*
 * Declares the typed view holder for the fragment_province layout as an abstract data-binding
 * class. Its fourteen final view fields are all set once, through the protected constructor, by a
 * subclass. The static inflate and bind overloads route through ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_province. They use either the default binding component from
 * DataBindingUtil or one the caller passes. Subclasses supply the view lookup and any binding
 * logic.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.ai.utils.view.NestedViewPagerNoScroll2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;

public abstract class FragmentProvinceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final NestedViewPagerNoScroll2 bannerViewPagerLayout2;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView intelligentSorting;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView name;

  /**
   * The included list arrives already wrapped as its own BaseSmartRvBinding rather than as a plain
   * View.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoordinatorLayout topLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final NestedViewPagerNoScroll2 topRecyclerViewLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The view arguments
   * must come in exactly the order the subclass passes them. Several share a type, so a swap would
   * still compile.
   */
  protected FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView avatar, ViewPager2 bannerViewPager,
      NestedViewPagerNoScroll2 bannerViewPagerLayout2, TextView city,
      ImageView intelligentSorting, LinearLayout layoutPoint, TextView name,
      BaseSmartRvBinding recyclerViewInclude, TextView search, TabLayout tabLayout,
      CoordinatorLayout topLayout, RecyclerView topRecyclerView,
      NestedViewPagerNoScroll2 topRecyclerViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.bannerViewPager = bannerViewPager;
    this.bannerViewPagerLayout2 = bannerViewPagerLayout2;
    this.city = city;
    this.intelligentSorting = intelligentSorting;
    this.layoutPoint = layoutPoint;
    this.name = name;
    this.recyclerViewInclude = recyclerViewInclude;
    this.search = search;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.topRecyclerView = topRecyclerView;
    this.topRecyclerViewLayout = topRecyclerViewLayout;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and binds it, so the result is the binding created
    // for fragment_province, typed as this class.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, like the three-argument form with null and false.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
  }

  public static FragmentProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (FragmentProvinceBinding)bind(component, view, R.layout.fragment_province);
  }
}
