/*
 * Abstract base for the strength row: it holds the name TextView and the bindable strength data,
 * and offers static inflate and bind factories for item_trip_plan_strength. The overloads without
 * a component pass DataBindingUtil's default component to the ones that take one. The data binding
 * runtime chooses the concrete object returned, which supplies setData and the code that writes
 * the name.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class ItemTripPlanStrengthBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the view the subclass mapped.
     */
    @NonNull
    public final android.widget.TextView name;
  /**
   * Written by the subclass's setData. getData returns the last value set, or null before any.
   */
  @Bindable
  protected com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData mData;

  protected ItemTripPlanStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView name
  ) {
    // _localFieldCount tells the base how many observable fields the subclass tracks; the strength
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData Data);

  @Nullable
  public com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData getData() {
    return mData;
  }

  @NonNull
    public static ItemTripPlanStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root. With false, root only supplies
      // layout parameters.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripPlanStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemTripPlanStrengthBinding>inflateInternal(inflater, R.layout.item_trip_plan_strength, root, attachToRoot, component);
    }
  @NonNull
    public static ItemTripPlanStrengthBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripPlanStrengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the view is neither attached nor given parent layout parameters.
      return ViewDataBinding.<ItemTripPlanStrengthBinding>inflateInternal(inflater, R.layout.item_trip_plan_strength, null, false, component);
    }
  @NonNull
    public static ItemTripPlanStrengthBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripPlanStrengthBinding bind(@NonNull View view, @Nullable Object component) {
      // Expects a view inflated from item_trip_plan_strength, so that the runtime returns a
      // binding of this type for the cast.
      return (ItemTripPlanStrengthBinding)bind(component, view, R.layout.item_trip_plan_strength);
    }
}
