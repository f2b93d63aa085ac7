/*
 * Declares the typed binding for the gift product card. It exposes the card's image, name, intro
 * and receive views as public fields and holds a ProductsItemData variable. The constructor
 * receives the four views after the subclass has located them. The static inflate and bind
 * overloads tie an inflater or an existing view to R.layout.item_home_city_detail_gift through
 * ViewDataBinding.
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
import com.evravia.ai.model.ProductsItemData;

/**
 * Binding for item_home_city_detail_gift.
 */
public abstract class ItemHomeCityDetailGiftBinding extends ViewDataBinding {
  /**
   * Public and final, so code holding the binding can reach the card's views directly without a
   * lookup.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView receive;

  /**
   * Current product; it is null until setData is called, and getData hands back the same
   * reference.
   */
  @Bindable
  protected ProductsItemData mData;

  /**
   * Each view field is assigned once here, in the order image, intro, name, receive, and the
   * subclass must pass them in that order.
   */
  protected ItemHomeCityDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView intro, TextView name, TextView receive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.intro = intro;
    this.name = name;
    this.receive = receive;
  }

  /**
   * The implementation stores the value, flags it and requests a rebind; the views follow on the
   * next pass.
   */
  public abstract void setData(@Nullable ProductsItemData data);

  @Nullable
  public ProductsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityDetailGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the card is not added to
    // it.
    return ViewDataBinding.<ItemHomeCityDetailGiftBinding>inflateInternal(inflater, R.layout.item_home_city_detail_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityDetailGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemHomeCityDetailGiftBinding>inflateInternal(inflater, R.layout.item_home_city_detail_gift, null, false, component);
  }

  public static ItemHomeCityDetailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityDetailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for this layout id on view.
    return (ItemHomeCityDetailGiftBinding)bind(component, view, R.layout.item_home_city_detail_gift);
  }
}
