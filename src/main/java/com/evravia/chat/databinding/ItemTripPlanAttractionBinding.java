/*
 * Declares the binding for item_trip_plan_attraction: a selection icon, a name text and a
 * selection background view, plus one bindable variable holding a TripPlanningPreferencesData. The
 * subclass implements setData, which stores the value in mData and triggers a rebind; getData
 * reads the value back. The static inflate and bind overloads pass DataBindingUtil's default
 * component to the library, which creates the implementation from the layout id.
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
 * Binding for item_trip_plan_attraction.
 */
public abstract class ItemTripPlanAttractionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconSelect;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.view.View selectBg;

  @Bindable
  protected com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData mData;

  /**
   * The view arguments come from the implementation's lookup array in the order iconSelect, name,
   * selectBg.
   */
  protected ItemTripPlanAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconSelect,
      android.widget.TextView name,
      android.view.View selectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSelect = iconSelect;
    this.name = name;
    this.selectBg = selectBg;
  }

  /**
   * Passing null is allowed; in the implementation it clears the name text.
   */
  public abstract void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData data);

  @Nullable
  public com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData getData() {
    return mData;
  }

  @NonNull
  public static ItemTripPlanAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripPlanAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the inflated row is added to root at once; with false, root
    // only supplies the layout params.
    return ViewDataBinding.<ItemTripPlanAttractionBinding>inflateInternal(inflater, R.layout.item_trip_plan_attraction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripPlanAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripPlanAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripPlanAttractionBinding>inflateInternal(inflater, R.layout.item_trip_plan_attraction, null, false, component);
  }

  public static ItemTripPlanAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripPlanAttractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemTripPlanAttractionBinding)bind(component, view, R.layout.item_trip_plan_attraction);
  }
}
