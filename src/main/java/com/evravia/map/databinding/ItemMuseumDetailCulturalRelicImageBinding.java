/*
 * Holds the image and name views of item_museum_detail_cultural_relic_image and the bindable
 * MuseumDetailItemCulturalRelicData they show. The static inflate helpers create the view tree
 * from that layout id, and bind attaches to one already inflated. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones. The generated subclass implements
 * setData, storing the item in mData for getData.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_museum_detail_cultural_relic_image.
 */
public abstract class ItemMuseumDetailCulturalRelicImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Protected so the subclass can write it in setData; getData hands back this same reference.
   */
  @Bindable
  protected com.evravia.map.model.MuseumDetailData.MuseumDetailItemData.MuseumDetailItemCulturalRelicData mData;

  protected ItemMuseumDetailCulturalRelicImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView name) {
    // The subclass passes the views in the order image then name, and both fields are marked
    // non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.map.model.MuseumDetailData.MuseumDetailItemData.MuseumDetailItemCulturalRelicData data);

  @Nullable
  public com.evravia.map.model.MuseumDetailData.MuseumDetailItemData.MuseumDetailItemCulturalRelicData getData() {
    return mData;
  }

  @NonNull
  public static ItemMuseumDetailCulturalRelicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseumDetailCulturalRelicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root; root may be null.
    return ViewDataBinding.<ItemMuseumDetailCulturalRelicImageBinding>inflateInternal(inflater, R.layout.item_museum_detail_cultural_relic_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuseumDetailCulturalRelicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseumDetailCulturalRelicImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ItemMuseumDetailCulturalRelicImageBinding>inflateInternal(inflater, R.layout.item_museum_detail_cultural_relic_image, null, false, component);
  }

  public static ItemMuseumDetailCulturalRelicImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuseumDetailCulturalRelicImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ItemMuseumDetailCulturalRelicImageBinding)bind(component, view, R.layout.item_museum_detail_cultural_relic_image);
  }
}
