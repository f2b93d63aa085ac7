/*
 * Holds typed, final references to the eleven views of dialog_pay, including the root itself as
 * layoutRoot, and offers static inflate and bind entry points for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_pay. bind hands an
 * existing view to the runtime. Through its mapper, the runtime creates the subclass that supplies
 * these views to the protected constructor.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of dialog_pay; the Impl fills them.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView wechatCheckBox;

  @NonNull
  public final TextView ali;

  @NonNull
  public final ImageView aliCheckBox;

  @NonNull
  public final TextView confirm;

  /**
   * Several parameters share a type: title, price, wechat, ali and confirm are all TextViews. Two
   * swapped arguments would therefore compile yet fill the wrong fields.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      LinearLayout layout_2,
      TextView title,
      ImageView close,
      TextView price,
      Chronometer chronometer,
      TextView wechat,
      ImageView wechatCheckBox,
      TextView ali,
      ImageView aliCheckBox,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.title = title;
    this.close = close;
    this.price = price;
    this.chronometer = chronometer;
    this.wechat = wechat;
    this.wechatCheckBox = wechatCheckBox;
    this.ali = ali;
    this.aliCheckBox = aliCheckBox;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so layout parameters on the root element of dialog_pay
    // are not applied.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for R.layout.dialog_pay, so the view should be the root of an
    // inflated dialog_pay.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
