/*
 * Exposes the views of the restaurant search-result item layout as public final fields and holds
 * the restaurant record they present. All factory paths end in ViewDataBinding with
 * R.layout.item_index_search_restaurant, and the component-free overloads add the library default.
 * The concrete subclass implements setData and the pass that writes the record into the views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.IndexSearchAllData;

public abstract class ItemIndexSearchRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final LinearLayout tagList;

  /**
   * Restaurant record; null until setData stores one, and getData returns it as stored.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData mData;

  /**
   * The subclass resolves these views from the inflated layout before calling in; the int passed
   * up is the count of observable fields.
   */
  protected ItemIndexSearchRestaurantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, LinearLayout bottomLayout, TextView distance, ImageView image,
      TextView intro, TextView name, TextView popularity, LinearLayout tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.distance = distance;
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.popularity = popularity;
    this.tagList = tagList;
  }

  public abstract void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData Data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library default component; attachToRoot decides whether the item is added
    // to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on item_index_search_restaurant resolving to this binding type.
    return ViewDataBinding.<ItemIndexSearchRestaurantBinding>inflateInternal(inflater, R.layout.item_index_search_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemIndexSearchRestaurantBinding>inflateInternal(inflater, R.layout.item_index_search_restaurant, null, false, component);
  }

  @NonNull
  public static ItemIndexSearchRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchRestaurantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Accepts a view inflated from item_index_search_restaurant and returns its existing binding
    // or creates one.
    return (ItemIndexSearchRestaurantBinding)bind(component, view, R.layout.item_index_search_restaurant);
  }
}
