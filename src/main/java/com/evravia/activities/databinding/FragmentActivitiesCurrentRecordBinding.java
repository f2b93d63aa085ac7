/*
 * Exposes the single RecyclerView of the fragment_activities_current_record layout on top of
 * ViewDataBinding. All inflate and bind overloads end in inflateInternal or bind keyed by
 * R.layout.fragment_activities_current_record, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). There are no variable setters, so callers set up the list
 * themselves through recyclerView.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.activities.R;

public abstract class FragmentActivitiesCurrentRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the RecyclerView found in the inflated tree.
   */
  protected FragmentActivitiesCurrentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; this is the usual entry
    // point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesCurrentRecordBinding>inflateInternal(inflater, R.layout.fragment_activities_current_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentActivitiesCurrentRecordBinding>inflateInternal(inflater, R.layout.fragment_activities_current_record, null, false, component);
  }

  @NonNull
  public static FragmentActivitiesCurrentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitiesCurrentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type expects view to come from a fragment_activities_current_record tree.
    return (FragmentActivitiesCurrentRecordBinding)bind(component, view, R.layout.fragment_activities_current_record);
  }
}
