/*
 * Typed view holder for the item_hotel_search_result layout, exposing its six views as final
 * fields and one bindable IndexSearchAllHotelsData in mData. The static inflate overloads create
 * the views from the layout through ViewDataBinding, while bind wraps views that already exist.
 * The non-deprecated overloads pass the default binding component to the deprecated ones. setData
 * is left to the subclass, which stores the hotel and schedules writing it into the views; getData
 * returns the stored value.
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

public abstract class ItemHotelSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Holds the last hotel passed to setData. The rebind fills address, intro and price from it;
   * image, title and line are not written by the rebind.
   */
  @Bindable
  protected IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData mData;

  /**
   * Views arrive in the order address, image, intro, line, price, title, which matches the order
   * of the casts the implementation makes on its bindings array.
   */
  protected ItemHotelSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, ImageView image, TextView intro, View line,
      TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.image = image;
    this.intro = intro;
    this.line = line;
    this.price = price;
    this.title = title;
  }

  public abstract void setData(
      @Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData Data);

  @Nullable
  public IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData getData() {
    return mData;
  }

  /**
   * Default-component path. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, forwarding the default component.
   */
  @NonNull
  public static ItemHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_search_result, null, false, component);
  }

  public static ItemHotelSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was inflated from a different layout.
   */
  @Deprecated
  public static ItemHotelSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotelSearchResultBinding)bind(component, view, R.layout.item_hotel_search_result);
  }
}
