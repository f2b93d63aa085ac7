/*
 * Holds typed references to the nine views of the dialog_hotel_top layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_hotel_top. A subclass fills the final fields once through the protected
 * constructor.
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

import com.evravia.ai.R;

/**
 * Abstract because the slot mapping and binding steps live in a subclass, while callers see only
 * the view fields and factories.
 */
public abstract class DialogHotelTopBinding extends ViewDataBinding {
  public final ConstraintLayout bgLayout;

  public final ImageView close;

  public final View homeBg;

  public final ImageView homeIcon;

  public final TextView homeText;

  public final ConstraintLayout layoutRoot;

  public final View orderBg;

  public final ImageView orderIcon;

  public final TextView orderText;

  /**
   * Stores the views the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding for its observed-field table.
   */
  protected DialogHotelTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, ImageView close, View homeBg, ImageView homeIcon, TextView homeText,
      ConstraintLayout layoutRoot, View orderBg, ImageView orderIcon, TextView orderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.close = close;
    this.homeBg = homeBg;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.layoutRoot = layoutRoot;
    this.orderBg = orderBg;
    this.orderIcon = orderIcon;
    this.orderText = orderText;
  }

  public static DialogHotelTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<DialogHotelTopBinding>inflateInternal(inflater, R.layout.dialog_hotel_top, root, attachToRoot, component);
  }

  public static DialogHotelTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelTopBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view stays detached and LayoutInflater ignores the layout
    // parameters on its top view.
    return ViewDataBinding.<DialogHotelTopBinding>inflateInternal(inflater, R.layout.dialog_hotel_top, null, false, component);
  }

  public static DialogHotelTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelTopBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from dialog_hotel_top, because ViewDataBinding.bind
    // builds the binding class for the given layout id.
    return (DialogHotelTopBinding)bind(component, view, R.layout.dialog_hotel_top);
  }
}
