/*
 * Data-binding type for fragment_index_search_all, which is split into eight sections: attraction,
 * site, museum, product, location, aiShow, hotel and food. Each section pairs a title TextView
 * with a RecyclerView, and every section except location also has a More TextView. All of these
 * sit alongside a ConstraintLayout root and a NestedScrollView. Static factories inflate or bind
 * through ViewDataBinding with R.layout.fragment_index_search_all, and
 * FragmentIndexSearchAllBindingImpl extends this type to fill the fields and set the titles.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

@SuppressWarnings("unchecked")
public abstract class FragmentIndexSearchAllBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically, so each section's title, More view and RecyclerView appear
   * together.
   */
  @NonNull
  public final TextView aiShow;

  @NonNull
  public final TextView aiShowMore;

  @NonNull
  public final RecyclerView aiShowRecyclerView;

  @NonNull
  public final TextView attraction;

  @NonNull
  public final TextView attractionMore;

  @NonNull
  public final RecyclerView attractionRecyclerView;

  @NonNull
  public final TextView food;

  @NonNull
  public final TextView foodMore;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final TextView hotel;

  @NonNull
  public final TextView hotelMore;

  @NonNull
  public final RecyclerView hotelRecyclerView;

  /**
   * layoutRoot is filled from slot 0 in FragmentIndexSearchAllBindingImpl, the same slot that
   * holds the binding root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * location has no matching More view, unlike the other seven sections.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final TextView museum;

  @NonNull
  public final TextView museumMore;

  @NonNull
  public final RecyclerView museumRecyclerView;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productMore;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * scrollView is only held as a reference; nothing in this type configures it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteMore;

  @NonNull
  public final RecyclerView siteRecyclerView;

  /**
   * The twenty-five views arrive in the same alphabetical order as the fields. Swapping two
   * arguments of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  protected FragmentIndexSearchAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiShow, TextView aiShowMore, RecyclerView aiShowRecyclerView,
      TextView attraction, TextView attractionMore, RecyclerView attractionRecyclerView,
      TextView food, TextView foodMore, RecyclerView foodRecyclerView, TextView hotel,
      TextView hotelMore, RecyclerView hotelRecyclerView, ConstraintLayout layoutRoot,
      TextView location, RecyclerView locationRecyclerView, TextView museum, TextView museumMore,
      RecyclerView museumRecyclerView, TextView product, TextView productMore,
      RecyclerView productRecyclerView, NestedScrollView scrollView, TextView site,
      TextView siteMore, RecyclerView siteRecyclerView) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiShow = aiShow;
    this.aiShowMore = aiShowMore;
    this.aiShowRecyclerView = aiShowRecyclerView;
    this.attraction = attraction;
    this.attractionMore = attractionMore;
    this.attractionRecyclerView = attractionRecyclerView;
    this.food = food;
    this.foodMore = foodMore;
    this.foodRecyclerView = foodRecyclerView;
    this.hotel = hotel;
    this.hotelMore = hotelMore;
    this.hotelRecyclerView = hotelRecyclerView;
    this.layoutRoot = layoutRoot;
    this.location = location;
    this.locationRecyclerView = locationRecyclerView;
    this.museum = museum;
    this.museumMore = museumMore;
    this.museumRecyclerView = museumRecyclerView;
    this.product = product;
    this.productMore = productMore;
    this.productRecyclerView = productRecyclerView;
    this.scrollView = scrollView;
    this.site = site;
    this.siteMore = siteMore;
    this.siteRecyclerView = siteRecyclerView;
  }

  @NonNull
  public static FragmentIndexSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the new view is also added to
    // root.
    return ViewDataBinding.<FragmentIndexSearchAllBinding>inflateInternal(inflater, R.layout.fragment_index_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component for the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndexSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached until the caller adds it to a container.
    return ViewDataBinding.<FragmentIndexSearchAllBinding>inflateInternal(inflater, R.layout.fragment_index_search_all, null, false, component);
  }

  public static FragmentIndexSearchAllBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexSearchAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this type.
    return (FragmentIndexSearchAllBinding)bind(component, view, R.layout.fragment_index_search_all);
  }
}
