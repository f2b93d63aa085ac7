/*
 * Declares the binding for item_trip_plan_budget: a single name text view and one bindable
 * TripPlanningBudgetData variable. An implementation supplies setData, and getData returns
 * whatever mData holds, which is null if nothing was stored. The static inflate and bind methods
 * pass this layout's id and DataBindingUtil's default component to the library, which returns the
 * matching implementation. Callers reach the name view directly through its public field.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

/**
 * Binding for item_trip_plan_budget.
 */
public abstract class ItemTripPlanBudgetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningBudgetData mData;

  /**
   * _root is the inflated layout root, and name is the text view the implementation found in it.
   */
  protected ItemTripPlanBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningBudgetData data);

  @Nullable
  public com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningBudgetData getData() {
    return mData;
  }

  @NonNull
  public static ItemTripPlanBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; the deprecated
    // overloads are the ones that let callers supply their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripPlanBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripPlanBudgetBinding>inflateInternal(inflater, R.layout.item_trip_plan_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripPlanBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripPlanBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemTripPlanBudgetBinding>inflateInternal(inflater, R.layout.item_trip_plan_budget, null, false, component);
  }

  public static ItemTripPlanBudgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripPlanBudgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_trip_plan_budget.
    return (ItemTripPlanBudgetBinding)bind(component, view, R.layout.item_trip_plan_budget);
  }
}
