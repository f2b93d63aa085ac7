/*
 * Typed view holder for the item_index_search_attraction layout. It exposes eight views as final
 * fields and keeps one bindable IndexSearchAllAttractionData in mData. The static inflate
 * overloads build the views from the layout through ViewDataBinding, and bind wraps an existing
 * view; the non-deprecated overloads forward the default binding component. A subclass implements
 * setData to store the attraction and schedule writing its fields into the views. getData returns
 * whatever was last stored, which is null before the first call.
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

public abstract class ItemIndexSearchAttractionBinding extends ViewDataBinding {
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
   * Filled by setData. The rebind reads its distance, tags, cover, description, name and badge.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData mData;

  /**
   * Takes the views in the parameter order. bg, bottomLayout and popularity are found by id, and
   * the rest come through binding tags.
   */
  protected ItemIndexSearchAttractionBinding(Object _bindingComponent, View _root,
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

  public abstract void setData(
      @Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData Data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData getData() {
    return mData;
  }

  /**
   * Forwards to the four-argument overload with the default component.
   */
  @NonNull
  public static ItemIndexSearchAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_attraction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemIndexSearchAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_attraction, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast requires it to come from
   * item_index_search_attraction.
   */
  public static ItemIndexSearchAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchAttractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIndexSearchAttractionBinding)bind(component, view, R.layout.item_index_search_attraction);
  }
}
