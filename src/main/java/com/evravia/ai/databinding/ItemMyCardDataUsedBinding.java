/*
 * Gives typed access to the views of the item_my_card_data_used layout as final fields and holds
 * one coupon item in mData. It uses the same coupon type as the unused-card binding but has fewer
 * views. The static inflate and bind methods pass the layout id to the data binding library, which
 * creates the concrete subclass. setData is left to that subclass.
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
import androidx.legacy.widget.Space;

import com.evravia.ai.R;
import com.evravia.middleware.model.CardUnUsedData;

public abstract class ItemMyCardDataUsedBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rule;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Holds the coupon last given to setData. getData returns it, and the subclass reads it on each
   * rebind. It is null until then.
   */
  @Bindable
  protected CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData mData;

  /**
   * Takes the views in field order. Two arguments of the same type in the wrong position would
   * silently bind the wrong view.
   */
  protected ItemMyCardDataUsedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView image, TextView intro, View line, TextView rule, Space space,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.line = line;
    this.rule = rule;
    this.space = space;
    this.time = time;
    this.title = title;
  }

  public abstract void setData(
      @Nullable CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData data);

  @Nullable
  public CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCardDataUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardDataUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardDataUsedBinding>inflateInternal(inflater, R.layout.item_my_card_data_used, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardDataUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardDataUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return ViewDataBinding.<ItemMyCardDataUsedBinding>inflateInternal(inflater, R.layout.item_my_card_data_used, null, false, component);
  }

  public static ItemMyCardDataUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardDataUsedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_my_card_data_used, because the library
    // chooses the binding class by layout id.
    return (ItemMyCardDataUsedBinding)bind(component, view, R.layout.item_my_card_data_used);
  }
}
