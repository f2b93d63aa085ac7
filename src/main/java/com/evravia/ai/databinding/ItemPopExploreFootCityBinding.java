/*
 * Typed handle on the city row of the explore-footprint pop-up: its title view and the explore
 * item it displays. All factories resolve to the item_pop_explore_foot_city layout through
 * inflateInternal or the base bind. The result is always a concrete subclass that implements
 * setData; getData just returns the stored item.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.map.model.ExploreFootData;

/**
 * Binding for item_pop_explore_foot_city.
 */
public abstract class ItemPopExploreFootCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the item from the last setData call; it is null before any call and after setData(null).
   */
  @Bindable
  protected ExploreFootData.ExploreFootItemData mData;

  protected ItemPopExploreFootCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * ItemPopExploreFootCityBindingImpl stores the item, marks it dirty and requests a rebind; the
   * title changes on the next pass.
   */
  public abstract void setData(@Nullable ExploreFootData.ExploreFootItemData data);

  @Nullable
  public ExploreFootData.ExploreFootItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemPopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopExploreFootCityBinding>inflateInternal(inflater, R.layout.item_pop_explore_foot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<ItemPopExploreFootCityBinding>inflateInternal(inflater, R.layout.item_pop_explore_foot_city, null, false, component);
  }

  public static ItemPopExploreFootCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopExploreFootCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not of this
    // class.
    return (ItemPopExploreFootCityBinding)bind(component, view, R.layout.item_pop_explore_foot_city);
  }
}
