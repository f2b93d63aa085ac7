/*
 * Declares the views of one item_activities_current_record row and its single bindable variable
 * mData, an ActivitiesRecordItemData, on top of ViewDataBinding. setData is abstract: the concrete
 * subclass stores the value and schedules the views to be refreshed from it, while getData returns
 * the stored reference. Static inflate and bind overloads all end in inflateInternal or bind keyed
 * by R.layout.item_activities_current_record, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.activities.R;
import com.evravia.activities.model.ActivitiesRecordData.ActivitiesRecordItemData;

public abstract class ItemActivitiesCurrentRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @Bindable
  protected ActivitiesRecordItemData mData;

  /**
   * The subclass passes views by position. Four of them are TextViews, so a reordering would swap
   * them without any cast error.
   */
  protected ItemActivitiesCurrentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView confirm, ImageView icon, TextView intro, TextView name,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.icon = icon;
    this.intro = intro;
    this.name = name;
    this.tag = tag;
  }

  /**
   * Implementations store data in mData and request a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable ActivitiesRecordItemData data);

  /**
   * Returns whatever setData last stored, or null if setData was never called.
   */
  @Nullable
  public ActivitiesRecordItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivitiesCurrentRecordBinding>inflateInternal(inflater, R.layout.item_activities_current_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivitiesCurrentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemActivitiesCurrentRecordBinding>inflateInternal(inflater, R.layout.item_activities_current_record, null, false, component);
  }

  @NonNull
  public static ItemActivitiesCurrentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivitiesCurrentRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_activities_current_record tree, because the result is cast
    // to this type.
    return (ItemActivitiesCurrentRecordBinding)bind(component, view, R.layout.item_activities_current_record);
  }
}
