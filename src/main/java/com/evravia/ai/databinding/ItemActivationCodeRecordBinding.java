/*
 * Gives typed access to the seven views of the item_activation_code_record layout and holds one
 * ActivationCodeRecordItemData as its bindable data variable. Callers get an instance through
 * inflate or bind, which go through ViewDataBinding with this layout's id, and then pass an item
 * to setData. ItemActivationCodeRecordBindingImpl's setData stores the item in mData and schedules
 * the views to be refilled from it; getData reads it back.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.ActivationCodeRecordData;

public abstract class ItemActivationCodeRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView icon;

  /**
   * Null until setData is called, and set back to null if setData is passed null; getData returns
   * it as is.
   */
  @Bindable
  protected ActivationCodeRecordData.ActivationCodeRecordItemData mData;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuePrice;

  /**
   * The views must come in the order bg, code, icon, rootView, time, title, valuePrice.
   * ItemActivationCodeRecordBindingImpl passes them from fixed slots of its mapped array.
   */
  protected ItemActivationCodeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView code, ImageView icon, ConstraintLayout rootView,
      TextView time, TextView title, TextView valuePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.code = code;
    this.icon = icon;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.valuePrice = valuePrice;
  }

  public abstract void setData(@Nullable ActivationCodeRecordData.ActivationCodeRecordItemData data);

  @Nullable
  public ActivationCodeRecordData.ActivationCodeRecordItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand for the four-argument overload; with attachToRoot true the
    // inflated item is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivationCodeRecordBinding>inflateInternal(inflater, R.layout.item_activation_code_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivationCodeRecordBinding>inflateInternal(inflater, R.layout.item_activation_code_record, null, false, component);
  }

  /**
   * Binds a view already inflated from item_activation_code_record, using the default component.
   */
  public static ItemActivationCodeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivationCodeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActivationCodeRecordBinding)bind(component, view, R.layout.item_activation_code_record);
  }
}
