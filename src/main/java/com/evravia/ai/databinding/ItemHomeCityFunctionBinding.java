/*
 * Gives typed access to the image and title views of the item_home_city_function layout and holds
 * the HomeIconData record bound to them. Every static inflate and bind variant passes this layout
 * id to ViewDataBinding, which returns the concrete binding that implements setData.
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
import com.evravia.ai.model.CityHomePageData;

public abstract class ItemHomeCityFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected CityHomePageData.CityHomePageItemData.HomeIconData mData;

  protected ItemHomeCityFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setData(@Nullable CityHomePageData.CityHomePageItemData.HomeIconData data);

  @Nullable
  public CityHomePageData.CityHomePageItemData.HomeIconData getData() {
    return mData;
  }

  /**
   * The root gives the layout parameters. The item is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemHomeCityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityFunctionBinding>inflateInternal(inflater, R.layout.item_home_city_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must add the item to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCityFunctionBinding>inflateInternal(inflater, R.layout.item_home_city_function, null, false, component);
  }

  public static ItemHomeCityFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout with a chosen component and casts the result.
   */
  @Deprecated
  public static ItemHomeCityFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCityFunctionBinding)bind(component, view, R.layout.item_home_city_function);
  }
}
