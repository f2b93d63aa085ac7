/*
 * Gives typed access to every view of the item_my_card_data_unuse layout as a final field and
 * holds one coupon item in mData for display. The static inflate and bind methods all pass that
 * layout id to the data binding library, which builds the concrete subclass. Callers then hand the
 * coupon to setData, which the subclass implements to schedule a rebind.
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

public abstract class ItemMyCardDataUnuseBinding extends ViewDataBinding {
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
  public final View ruleBg;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView use;

  /**
   * Holds the coupon last passed to setData. getData returns it, and the subclass reads it when it
   * rebinds. It is null until setData is called.
   */
  @Bindable
  protected CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData mData;

  /**
   * Takes views the subclass has already found, in the same order as the fields. Swapping two
   * arguments of the same type would bind the wrong view without any error.
   */
  protected ItemMyCardDataUnuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView image, TextView intro, View line, TextView rule, View ruleBg,
      TextView ruleText, Space space, Space space1, TextView time, TextView title, TextView use) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.line = line;
    this.rule = rule;
    this.ruleBg = ruleBg;
    this.ruleText = ruleText;
    this.space = space;
    this.space1 = space1;
    this.time = time;
    this.title = title;
    this.use = use;
  }

  public abstract void setData(
      @Nullable CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData data);

  @Nullable
  public CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCardDataUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardDataUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardDataUnuseBinding>inflateInternal(inflater, R.layout.item_my_card_data_unuse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardDataUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardDataUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<ItemMyCardDataUnuseBinding>inflateInternal(inflater, R.layout.item_my_card_data_unuse, null, false, component);
  }

  public static ItemMyCardDataUnuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardDataUnuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_my_card_data_unuse, because the library
    // picks the binding class from that layout id.
    return (ItemMyCardDataUnuseBinding)bind(component, view, R.layout.item_my_card_data_unuse);
  }
}
