/*
 * Exposes the views of the museum search-result item layout as public final fields and holds the
 * attraction record they display. Every factory method ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.item_index_search_museum, and the shorter overloads only add the default
 * binding component. The concrete subclass supplies setData and the rebinding work, so callers
 * hand a record to setData and the views change on the following bind pass.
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

public abstract class ItemIndexSearchMuseumBinding extends ViewDataBinding {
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
   * Current record; getData returns it unchanged, so it can be null before setData runs or after
   * null is passed in.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData mData;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy; the field count
   * passed up is how many observable fields the binding tracks.
   */
  protected ItemIndexSearchMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout bottomLayout, TextView distance, ImageView image, TextView intro,
      TextView name, TextView popularity, LinearLayout tagList) {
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

  public abstract void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData Data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component the library default is used, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's concrete type comes from the layout resource, so this cast holds only
    // while item_index_search_museum maps to this binding.
    return ViewDataBinding.<ItemIndexSearchMuseumBinding>inflateInternal(inflater, R.layout.item_index_search_museum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container and is
    // never attached.
    return ViewDataBinding.<ItemIndexSearchMuseumBinding>inflateInternal(inflater, R.layout.item_index_search_museum, null, false, component);
  }

  @NonNull
  public static ItemIndexSearchMuseumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexSearchMuseumBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_index_search_museum; it reuses a binding already set on
    // that view or builds one.
    return (ItemIndexSearchMuseumBinding)bind(component, view, R.layout.item_index_search_museum);
  }
}
