/*
 * Typed handle on the province banner layout: an avatar image, a name and an intro text, plus the
 * banner item shown. All inflate and bind factories resolve to the item_province_banner layout via
 * inflateInternal or the base bind and return a concrete subclass. That subclass passes the three
 * views to the constructor and implements setData; getData only returns the stored item.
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
 * Abstract base with typed references to the views of item_province_banner; the Impl fills them.
 */
public abstract class ItemProvinceBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView intro;

  /**
   * Holds the banner item; getData returns it as stored, and it is null until a subclass assigns
   * it.
   */
  @Bindable
  protected com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData mData;

  protected ItemProvinceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView name,
      TextView intro) {
    // The views are passed in avatar, name, intro order, so a subclass must supply them in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.intro = intro;
  }

  /**
   * Left to the subclass, which must store the item in mData for getData to return it.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData data);

  @Nullable
  public com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData getData() {
    return mData;
  }

  @NonNull
  public static ItemProvinceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProvinceBannerBinding>inflateInternal(inflater, R.layout.item_province_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvinceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProvinceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the returned root.
    return ViewDataBinding.<ItemProvinceBannerBinding>inflateInternal(inflater, R.layout.item_province_banner, null, false, component);
  }

  public static ItemProvinceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvinceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a binding of another class for this view.
    return (ItemProvinceBannerBinding)bind(component, view, R.layout.item_province_banner);
  }
}
