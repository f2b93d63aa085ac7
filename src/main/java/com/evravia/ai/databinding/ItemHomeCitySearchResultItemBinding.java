/*
 * Typed handle on an inflated item_home_city_search_result_item row. It exposes an image and two
 * text views, name and intro, and it holds one HomeCitySearchResultItemListData entry from a
 * search result group. Callers inflate or bind it, then call setData. The subclass copies the
 * entry's thumbnail, name and address into the views on a later binding pass.
 */
package com.evravia.ai.databinding;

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

import com.evravia.ai.R;
import com.evravia.ai.model.HomeCitySearchResultData;

/**
 * Binding for item_home_city_search_result_item.
 */
public abstract class ItemHomeCitySearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * The entry last given to setData. getData returns it as is, and it is null until set.
   */
  @Bindable
  protected HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData mData;

  /**
   * The parameter order is image, intro, name; the subclass must pass the views in exactly this
   * order, because the fields are assigned by position.
   */
  protected ItemHomeCitySearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.intro = intro;
    this.name = name;
  }

  /**
   * The subclass stores the entry and schedules a rebind instead of updating the views
   * immediately.
   */
  public abstract void setData(@Nullable HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData data);

  @Nullable
  public HomeCitySearchResultData.HomeCitySearchResultItemData.HomeCitySearchResultItemListData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemHomeCitySearchResultItemBinding>inflateInternal(inflater, R.layout.item_home_city_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCitySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemHomeCitySearchResultItemBinding>inflateInternal(inflater, R.layout.item_home_city_search_result_item, null, false, component);
  }

  public static ItemHomeCitySearchResultItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCitySearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCitySearchResultItemBinding)bind(component, view, R.layout.item_home_city_search_result_item);
  }
}
