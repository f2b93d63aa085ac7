/*
 * Base type for a location result row in the index search list. It exposes the name and intro text
 * views and the bindable location data. The inflate and bind factories for
 * item_index_search_location send the overloads without a component through the default component
 * into ViewDataBinding. The subclass maps the views and fills them from the data on each pass.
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
import com.evravia.ai.model.IndexSearchAllData;

/**
 * Binding for item_index_search_location.
 */
public abstract class ItemIndexSearchLocationBinding extends ViewDataBinding {
  /**
   * Shows the location description; written by a visibility-aware text adapter.
   */
  @NonNull
  public final TextView intro;

  /**
   * Shows the location name as plain text.
   */
  @NonNull
  public final TextView name;

  /**
   * Bindable so setData can report a change under property id 1.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllLocationData mData;

  /**
   * Takes intro before name, which is the reverse of their slot order in the mapping array.
   */
  protected ItemIndexSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.name = name;
  }

  /**
   * Implementations store the value and request a rebind; null clears both texts on the next pass.
   */
  public abstract void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllLocationData data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllLocationData getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_index_search_location and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemIndexSearchLocationBinding>inflateInternal(inflater, R.layout.item_index_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller adds the view later.
    return ViewDataBinding.<ItemIndexSearchLocationBinding>inflateInternal(inflater, R.layout.item_index_search_location, null, false, component);
  }

  public static ItemIndexSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from item_index_search_location.
    return (ItemIndexSearchLocationBinding)bind(component, view, R.layout.item_index_search_location);
  }
}
