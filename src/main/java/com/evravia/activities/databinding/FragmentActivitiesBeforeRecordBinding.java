/*
 * Holds the binding of a layout included into fragment_activities_before_record. It is typed as
 * BaseSmartRvBinding, so its views are reached through recyclerViewInclude rather than directly.
 * Every inflate and bind overload ends in inflateInternal or bind keyed by
 * R.layout.fragment_activities_before_record, with DataBindingUtil.getDefaultComponent() used when
 * no component is given.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.activities.R;

public abstract class FragmentActivitiesBeforeRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * recyclerViewInclude arrives already built by the subclass, and this class only stores it.
   */
  protected FragmentActivitiesBeforeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static FragmentActivitiesBeforeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitiesBeforeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. Either way, the binding wraps the
    // layout's own top view.
    return ViewDataBinding.<FragmentActivitiesBeforeRecordBinding>inflateInternal(inflater, R.layout.fragment_activities_before_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitiesBeforeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitiesBeforeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentActivitiesBeforeRecordBinding>inflateInternal(inflater, R.layout.fragment_activities_before_record, null, false, component);
  }

  @NonNull
  public static FragmentActivitiesBeforeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitiesBeforeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_activities_before_record tree, because the result is
    // cast to this type.
    return (FragmentActivitiesBeforeRecordBinding)bind(component, view, R.layout.fragment_activities_before_record);
  }
}
