/*
 * Base type for a hotel result row in the index search list. It exposes the row's view fields and
 * the bindable hotel data. The inflate and bind factories for item_index_search_hotel route the
 * overloads without a component through the default component into ViewDataBinding's
 * inflateInternal or bind. The subclass receives the views in constructor order and fills them
 * from the data on each pass. Callers may use the public view fields directly, such as to add
 * click listeners on bg or bottomLayout.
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

/**
 * Binding for item_index_search_hotel.
 */
public abstract class ItemIndexSearchHotelBinding extends ViewDataBinding {
  /**
   * Mapped by id only and never written by the binding pass.
   */
  @NonNull
  public final View bg;

  /**
   * Also mapped by id only; the pass leaves it alone.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Receives the distance string through a formatting adapter.
   */
  @NonNull
  public final TextView distance;

  /**
   * Receives the cover image URL with rounded corners.
   */
  @NonNull
  public final ImageView image;

  /**
   * Receives the hotel address; the adapter's name suggests it hides the view when there is no
   * text, but that rule lives in the adapter.
   */
  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * Filled from the like count through a format string resource.
   */
  @NonNull
  public final TextView popularity;

  /**
   * Filled from the booking price through a format string resource.
   */
  @NonNull
  public final TextView price;

  /**
   * Filled with one entry per tag from the data's tag list.
   */
  @NonNull
  public final LinearLayout tagList;

  /**
   * Bindable so setData can report changes under property id 1.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData mData;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order in the
   * mapping array, so the subclass passes slots by name and not in sequence.
   */
  protected ItemIndexSearchHotelBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, LinearLayout bottomLayout, TextView distance, ImageView image, TextView intro, TextView name, TextView popularity, TextView price, LinearLayout tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.distance = distance;
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.popularity = popularity;
    this.price = price;
    this.tagList = tagList;
  }

  /**
   * Implementations store the value and schedule a rebind; null clears every bound view on the
   * next pass.
   */
  public abstract void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Loads item_index_search_hotel through ViewDataBinding and returns this binding type.
    return ViewDataBinding.<ItemIndexSearchHotelBinding>inflateInternal(inflater, R.layout.item_index_search_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, not attached; layout params come from the layout's own defaults.
    return ViewDataBinding.<ItemIndexSearchHotelBinding>inflateInternal(inflater, R.layout.item_index_search_hotel, null, false, component);
  }

  public static ItemIndexSearchHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_index_search_hotel; the cast relies on the layout id
    // matching.
    return (ItemIndexSearchHotelBinding)bind(component, view, R.layout.item_index_search_hotel);
  }
}
