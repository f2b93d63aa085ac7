/*
 * Holds typed references to the views of the dialog_hotel_level layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default binding component to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_hotel_level. A subclass supplies the sixteen view references through the
 * protected constructor, and each is assigned once into a final field.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.evravia.ai.R;

/**
 * Abstract because the slot mapping, dirty flags and text binding live in the subclass, while
 * callers only see the view fields and factories here.
 */
public abstract class DialogHotelLevelBinding extends ViewDataBinding {
  public final ConstraintLayout bgLayout;

  public final TextView clear;

  public final ImageView close;

  public final TextView endPrice;

  public final TextView finish;

  public final TextView intro;

  public final ConstraintLayout layoutRoot;

  public final RecyclerView levelRecyclerView;

  public final TextView levelRule;

  public final TextView levelTitle;

  public final TextView price;

  public final RecyclerView priceRecyclerView;

  public final TextView priceTitle;

  public final RangeSlider slider;

  public final TextView startPrice;

  public final TextView title;

  /**
   * The views arrive already found and cast, so this constructor only stores them;
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields.
   */
  protected DialogHotelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, TextView clear, ImageView close, TextView endPrice,
      TextView finish, TextView intro, ConstraintLayout layoutRoot,
      RecyclerView levelRecyclerView, TextView levelRule, TextView levelTitle, TextView price,
      RecyclerView priceRecyclerView, TextView priceTitle, RangeSlider slider,
      TextView startPrice, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.clear = clear;
    this.close = close;
    this.endPrice = endPrice;
    this.finish = finish;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.levelRecyclerView = levelRecyclerView;
    this.levelRule = levelRule;
    this.levelTitle = levelTitle;
    this.price = price;
    this.priceRecyclerView = priceRecyclerView;
    this.priceTitle = priceTitle;
    this.slider = slider;
    this.startPrice = startPrice;
    this.title = title;
  }

  public static DialogHotelLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as calling
    // the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<DialogHotelLevelBinding>inflateInternal(inflater, R.layout.dialog_hotel_level, root, attachToRoot, component);
  }

  public static DialogHotelLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelLevelBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the layout parameters declared on the layout's top view.
    return ViewDataBinding.<DialogHotelLevelBinding>inflateInternal(inflater, R.layout.dialog_hotel_level, null, false, component);
  }

  public static DialogHotelLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelLevelBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from dialog_hotel_level, since
    // ViewDataBinding.bind builds the binding class for the given layout id.
    return (DialogHotelLevelBinding)bind(component, view, R.layout.dialog_hotel_level);
  }
}
