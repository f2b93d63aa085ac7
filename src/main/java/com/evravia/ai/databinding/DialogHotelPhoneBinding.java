/*
 * Holds typed references to the four views of the dialog_hotel_phone layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_hotel_phone. A subclass fills the final fields once through the protected
 * constructor.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class DialogHotelPhoneBinding extends ViewDataBinding {
  public final TextView cancel;

  public final ConstraintLayout layout;

  public final ConstraintLayout layoutRoot;

  public final RecyclerView recyclerView;

  /**
   * Stores the views the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding for its observed-field table.
   */
  protected DialogHotelPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ConstraintLayout layout, ConstraintLayout layoutRoot,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  public static DialogHotelPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogHotelPhoneBinding>inflateInternal(inflater, R.layout.dialog_hotel_phone, root, attachToRoot, component);
  }

  public static DialogHotelPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelPhoneBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view stays detached and the layout parameters on its top view are
    // ignored.
    return ViewDataBinding.<DialogHotelPhoneBinding>inflateInternal(inflater, R.layout.dialog_hotel_phone, null, false, component);
  }

  public static DialogHotelPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHotelPhoneBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from dialog_hotel_phone.
    return (DialogHotelPhoneBinding)bind(component, view, R.layout.dialog_hotel_phone);
  }
}
