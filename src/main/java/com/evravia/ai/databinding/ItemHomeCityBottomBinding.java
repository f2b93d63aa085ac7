/*
 * Declares typed, final references to the seven views of item_home_city_bottom, including a
 * LinearLayout that holds tags, along with the bindable HomeCityListItemData. setData is abstract,
 * so a subclass decides how an item reaches these views; getData only returns the last value set.
 * All inflate and bind overloads pass the item_home_city_bottom layout id to ViewDataBinding. When
 * no component is given they use DataBindingUtil.getDefaultComponent.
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
import com.evravia.ai.model.HomeCityListData;

/**
 * Binding for item_home_city_bottom.
 */
public abstract class ItemHomeCityBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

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

  @Bindable
  protected HomeCityListData.HomeCityListItemData mData;

  /**
   * The views are stored directly into final fields, so they must be resolved beforehand;
   * _localFieldCount is handed to ViewDataBinding. The order of the view parameters is bg,
   * distance, image, intro, name, popularity, tagList, and a subclass must pass its resolved views
   * in that order.
   */
  protected ItemHomeCityBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, TextView distance, ImageView image, TextView intro, TextView name, TextView popularity, LinearLayout tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.distance = distance;
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.popularity = popularity;
    this.tagList = tagList;
  }

  /**
   * Implementations are expected to store the item and arrange the view update; this class never
   * writes the views itself.
   */
  public abstract void setData(@Nullable HomeCityListData.HomeCityListItemData data);

  @Nullable
  public HomeCityListData.HomeCityListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_city_bottom into root, attaching only if attachToRoot is true, and
    // returns the binding typed for this layout.
    return ViewDataBinding.<ItemHomeCityBottomBinding>inflateInternal(inflater, R.layout.item_home_city_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemHomeCityBottomBinding>inflateInternal(inflater, R.layout.item_home_city_bottom, null, false, component);
  }

  public static ItemHomeCityBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_home_city_bottom, since the binding is
    // looked up by that layout id.
    return (ItemHomeCityBottomBinding)bind(component, view, R.layout.item_home_city_bottom);
  }
}
