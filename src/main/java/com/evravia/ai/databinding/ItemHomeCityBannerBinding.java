/*
 * Declares typed, final references to the image and title views of item_home_city_banner and the
 * bindable banner-data variable. setData is abstract, so a subclass such as
 * ItemHomeCityBannerBindingImpl carries the data into the views. Every inflate and bind overload
 * passes the item_home_city_banner layout id to ViewDataBinding. When no component is supplied
 * they use DataBindingUtil.getDefaultComponent.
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

/**
 * Abstract base with typed references to the views of item_home_city_banner; the Impl fills them.
 */
public abstract class ItemHomeCityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.evravia.ai.model.CityHomePageData.CityHomePageItemData.CityHomePageBannerData mData;

  /**
   * The views are stored into final fields as given, so they must already be resolved.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected ItemHomeCityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the banner and schedule a rebind; the views change only when the
   * bindings next execute.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.CityHomePageData.CityHomePageItemData.CityHomePageBannerData data);

  @Nullable
  public com.evravia.ai.model.CityHomePageData.CityHomePageItemData.CityHomePageBannerData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<ItemHomeCityBannerBinding>inflateInternal(inflater, R.layout.item_home_city_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemHomeCityBannerBinding>inflateInternal(inflater, R.layout.item_home_city_banner, null, false, component);
  }

  public static ItemHomeCityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home_city_banner, since the binding is chosen by
    // that layout id.
    return (ItemHomeCityBannerBinding)bind(component, view, R.layout.item_home_city_banner);
  }
}
