/*
 * Abstract binding base for the pop_hotel_level layout. It holds one final field per view that has
 * an id, and a generated subclass assigns them from the mapped view tree. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.pop_hotel_level. The two-argument forms
 * pass the default binding component from DataBindingUtil, and the bind overloads wrap a view that
 * is already inflated.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.google.android.material.slider.RangeSlider;

/**
 * Binding base for pop_hotel_level: the drop-down price and star level filter, over a dimmed area.
 */
public abstract class PopHotelLevelBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView levelRecyclerView;

  @NonNull
  public final TextView levelRule;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceRecyclerView;

  /**
   * A two-thumb slider, so it carries a range of values rather than a single one.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView startPrice;

  /**
   * Views arrive in the order the fields are declared here, so a subclass must pass them in
   * exactly this order or the casts put views in the wrong fields; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected PopHotelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ConstraintLayout bgLayout, TextView clear, TextView endPrice, TextView finish, RecyclerView levelRecyclerView, TextView levelRule, TextView price, RecyclerView priceRecyclerView, RangeSlider slider, TextView startPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgLayout = bgLayout;
    this.clear = clear;
    this.endPrice = endPrice;
    this.finish = finish;
    this.levelRecyclerView = levelRecyclerView;
    this.levelRule = levelRule;
    this.price = price;
    this.priceRecyclerView = priceRecyclerView;
    this.slider = slider;
    this.startPrice = startPrice;
  }

  @NonNull
  public static PopHotelLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopHotelLevelBinding>inflateInternal(inflater, R.layout.pop_hotel_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopHotelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHotelLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attaching.
    return ViewDataBinding.<PopHotelLevelBinding>inflateInternal(inflater, R.layout.pop_hotel_level, null, false, component);
  }

  public static PopHotelLevelBinding bind(@NonNull View view) {
    // For a view already inflated from pop_hotel_level; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHotelLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.pop_hotel_level.
    return (PopHotelLevelBinding)bind(component, view, R.layout.pop_hotel_level);
  }
}
