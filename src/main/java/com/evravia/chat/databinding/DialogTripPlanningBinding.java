/*
 * Declares the views of the trip planning dialog and one bindable variable, data, of type
 * TripPlanningItemData. Static inflate and bind methods pass R.layout.dialog_trip_planning to the
 * ViewDataBinding helpers, which create the concrete subclass. That subclass supplies the
 * seventeen views to the protected constructor and implements setData. getData reads mData, so it
 * returns null until a value has been stored.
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
 * Binding for dialog_trip_planning.
 */
public abstract class DialogTripPlanningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView attractionPreferenceTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attractionRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView budgetRecyclerView;

  @NonNull
  public final android.widget.TextView budgetTitle;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText dayEditText;

  @NonNull
  public final android.widget.TextView dayTitle;

  @NonNull
  public final android.widget.EditText destinationEditText;

  @NonNull
  public final android.widget.TextView destinationTitle;

  @NonNull
  public final android.widget.ImageView iconDay;

  @NonNull
  public final android.widget.ImageView iconDestination;

  /**
   * The layout's root, passed in by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView physicalRecyclerView;

  @NonNull
  public final android.widget.TextView physicalTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View startPlan;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.evravia.chat.model.TripPlanningData.TripPlanningItemData mData;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type, so views
   * passed in the wrong order would still compile and end up in the wrong fields.
   */
  protected DialogTripPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView attractionPreferenceTitle,
      androidx.recyclerview.widget.RecyclerView attractionRecyclerView,
      androidx.recyclerview.widget.RecyclerView budgetRecyclerView,
      android.widget.TextView budgetTitle,
      android.widget.ImageView close,
      android.widget.EditText dayEditText,
      android.widget.TextView dayTitle,
      android.widget.EditText destinationEditText,
      android.widget.TextView destinationTitle,
      android.widget.ImageView iconDay,
      android.widget.ImageView iconDestination,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      androidx.recyclerview.widget.RecyclerView physicalRecyclerView,
      android.widget.TextView physicalTitle,
      androidx.core.widget.NestedScrollView scrollView,
      android.view.View startPlan,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionPreferenceTitle = attractionPreferenceTitle;
    this.attractionRecyclerView = attractionRecyclerView;
    this.budgetRecyclerView = budgetRecyclerView;
    this.budgetTitle = budgetTitle;
    this.close = close;
    this.dayEditText = dayEditText;
    this.dayTitle = dayTitle;
    this.destinationEditText = destinationEditText;
    this.destinationTitle = destinationTitle;
    this.iconDay = iconDay;
    this.iconDestination = iconDestination;
    this.layoutRoot = layoutRoot;
    this.physicalRecyclerView = physicalRecyclerView;
    this.physicalTitle = physicalTitle;
    this.scrollView = scrollView;
    this.startPlan = startPlan;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass; getData only returns what that subclass stores in mData.
   */
  public abstract void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData data);

  @Nullable
  public com.evravia.chat.model.TripPlanningData.TripPlanningItemData getData() {
    // Null until a value is set, or after null is set.
    return mData;
  }

  @NonNull
  public static DialogTripPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTripPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding the library creates.
    return ViewDataBinding.<DialogTripPlanningBinding>inflateInternal(inflater, R.layout.dialog_trip_planning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTripPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTripPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root itself.
    return ViewDataBinding.<DialogTripPlanningBinding>inflateInternal(inflater, R.layout.dialog_trip_planning, null, false, component);
  }

  public static DialogTripPlanningBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTripPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_trip_planning.
    return (DialogTripPlanningBinding)bind(component, view, R.layout.dialog_trip_planning);
  }
}
