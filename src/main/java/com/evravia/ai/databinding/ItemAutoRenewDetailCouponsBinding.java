/*
 * Gives typed access to the twelve views of the item_auto_renew_detail_coupons layout and holds
 * one HomeCouponsPopItemData as its bindable data variable. Instances come from inflate or bind,
 * which pass this layout's id to ViewDataBinding. A concrete subclass must supply the views and
 * implement setData.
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

import com.ai.utils.model.HomeCouponsPopData;
import com.evravia.ai.R;

public abstract class ItemAutoRenewDetailCouponsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  /**
   * line and ruleBg are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rule;

  @NonNull
  public final View ruleBg;

  @NonNull
  public final TextView ruleText;

  /**
   * space and space1 use the Space widget from androidx.legacy, not android.widget.Space.
   */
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
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected HomeCouponsPopData.HomeCouponsPopItemData mData;

  /**
   * The subclass must pass the views in exactly this order, bg through use, since each argument is
   * assigned to the field at the same position.
   */
  protected ItemAutoRenewDetailCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ImageView image, TextView intro, View line, TextView rule,
      View ruleBg, TextView ruleText, Space space, Space space1, TextView time, TextView title,
      TextView use) {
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

  /**
   * Abstract, so updating the views when the item changes is entirely up to the concrete subclass.
   */
  public abstract void setData(@Nullable HomeCouponsPopData.HomeCouponsPopItemData data);

  @Nullable
  public HomeCouponsPopData.HomeCouponsPopItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemAutoRenewDetailCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewDetailCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoRenewDetailCouponsBinding>inflateInternal(inflater, R.layout.item_auto_renew_detail_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoRenewDetailCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoRenewDetailCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemAutoRenewDetailCouponsBinding>inflateInternal(inflater, R.layout.item_auto_renew_detail_coupons, null, false, component);
  }

  public static ItemAutoRenewDetailCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoRenewDetailCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ItemAutoRenewDetailCouponsBinding)bind(component, view, R.layout.item_auto_renew_detail_coupons);
  }
}
