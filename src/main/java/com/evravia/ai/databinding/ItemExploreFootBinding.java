/*
 * Exposes the views of the item_explore_foot layout and keeps the ExploreFootPrintItemData they
 * show. inflate builds a new tree from R.layout.item_explore_foot, and bind wraps one already
 * inflated. Both pass the default DataBindingUtil component unless one is given. The concrete
 * subclass implements setData and moves the item into the views, while getData returns the stored
 * item.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.ai.R;
import com.evravia.ai.model.ExploreFootPrintData;

public abstract class ItemExploreFootBinding extends ViewDataBinding {
  /**
   * A plain View, not a text view. It, viewPager and layoutPoint are exposed to callers but
   * receive no item data in the bindings.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout layoutPoint;

  /**
   * Holds the item last passed to setData; it is null until then.
   */
  @Bindable
  protected ExploreFootPrintData.ExploreFootPrintItemData mData;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references. The root ConstraintLayout is not among them and stays private to the
   * subclass.
   */
  protected ItemExploreFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout layoutPoint, TextView location, TextView review, TextView time,
      TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.layoutPoint = layoutPoint;
    this.location = location;
    this.review = review;
    this.time = time;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable ExploreFootPrintData.ExploreFootPrintItemData data);

  @Nullable
  public ExploreFootPrintData.ExploreFootPrintItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreFootBinding>inflateInternal(inflater, R.layout.item_explore_foot, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static ItemExploreFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreFootBinding>inflateInternal(inflater, R.layout.item_explore_foot, null, false, component);
  }

  /**
   * Wraps an existing item_explore_foot view without inflating.
   */
  public static ItemExploreFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreFootBinding)bind(component, view, R.layout.item_explore_foot);
  }
}
