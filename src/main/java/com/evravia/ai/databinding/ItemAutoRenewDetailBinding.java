/*
 * Gives typed access to the four views of the item_auto_renew_detail layout and holds one
 * BenefitData as its bindable data variable. Instances come from inflate or bind, which hand this
 * layout's id to ViewDataBinding. After setData is called on ItemAutoRenewDetailBindingImpl, the
 * icon, title and intro are refilled from that item on the next binding pass.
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
import com.evravia.middleware.model.BenefitData;

public abstract class ItemAutoRenewDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView intro;

  /**
   * Null until setData is called; getData returns whatever was last set, including null.
   */
  @Bindable
  protected BenefitData mData;

  @NonNull
  public final TextView title;

  /**
   * Views are taken in the order bg, icon, intro, title. ItemAutoRenewDetailBindingImpl fills them
   * from slots 4, 1, 3 and 2 of its mapped array.
   */
  protected ItemAutoRenewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView icon, TextView intro, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
    this.intro = intro;
    this.title = title;
  }

  /**
   * Implemented in ItemAutoRenewDetailBindingImpl, which stores the item, marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setData(@Nullable BenefitData data);

  @Nullable
  public BenefitData getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoRenewDetailBinding>inflateInternal(inflater, R.layout.item_auto_renew_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root itself.
    return ViewDataBinding.<ItemAutoRenewDetailBinding>inflateInternal(inflater, R.layout.item_auto_renew_detail, null, false, component);
  }

  public static ItemAutoRenewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoRenewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoRenewDetailBinding)bind(component, view, R.layout.item_auto_renew_detail);
  }
}
