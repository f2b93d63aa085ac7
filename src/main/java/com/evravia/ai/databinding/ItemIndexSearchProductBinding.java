/*
 * Exposes the views of the product search-result item layout as public final fields and holds the
 * product record they show. All inflate and bind paths end in ViewDataBinding with
 * R.layout.item_index_search_product, and the overloads without a component use the library
 * default. The subclass implements setData and applies the record to the views on its next bind
 * pass.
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
import com.evravia.ai.model.IndexSearchAllData;

public abstract class ItemIndexSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularity;

  /**
   * Record being shown; it is null until setData stores one, and getData hands it back without any
   * check.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData mData;

  /**
   * Views arrive already resolved by the subclass; the int passed up is the number of observable
   * fields tracked.
   */
  protected ItemIndexSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView image, TextView intro, TextView name,
      TextView popularity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.popularity = popularity;
  }

  public abstract void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData Data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the item the parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is correct only while item_index_search_product resolves to this binding type.
    return ViewDataBinding.<ItemIndexSearchProductBinding>inflateInternal(inflater, R.layout.item_index_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without container layout params.
    return ViewDataBinding.<ItemIndexSearchProductBinding>inflateInternal(inflater, R.layout.item_index_search_product, null, false, component);
  }

  @NonNull
  public static ItemIndexSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Takes a view inflated from item_index_search_product and returns the binding already set on
    // it or a new one.
    return (ItemIndexSearchProductBinding)bind(component, view, R.layout.item_index_search_product);
  }
}
