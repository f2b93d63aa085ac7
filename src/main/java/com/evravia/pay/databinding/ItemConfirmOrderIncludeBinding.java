/*
 * Declares typed references to the name and number texts of the confirm-order row, plus a slot for
 * a product SKU Combination. setData is abstract and must be supplied by a subclass, which is
 * responsible for copying the combination into the views. The static inflate and bind factories
 * create or attach the binding through ViewDataBinding, with either an explicit component or
 * DataBindingUtil's default, and getData returns only the combination last set.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_confirm_order_include; the Impl fills them.
 */
public abstract class ItemConfirmOrderIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * Holds the Combination last passed to setData; it is null until the first call.
   */
  @Bindable
  protected com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination mData;

  /**
   * _localFieldCount and the two views are passed straight to ViewDataBinding and stored. The
   * subclass decides which mapped slots supply name and number.
   */
  protected ItemConfirmOrderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
  }

  /**
   * A subclass must store the value, mark the binding dirty and update the views. Declaring it
   * abstract keeps callers from depending on any one subclass.
   */
  public abstract void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination data);

  @Nullable
  public com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination getData() {
    return mData;
  }

  @NonNull
  public static ItemConfirmOrderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_confirm_order_include and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemConfirmOrderIncludeBinding>inflateInternal(inflater, R.layout.item_confirm_order_include, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmOrderIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<ItemConfirmOrderIncludeBinding>inflateInternal(inflater, R.layout.item_confirm_order_include, null, false, component);
  }

  public static ItemConfirmOrderIncludeBinding bind(@NonNull View view) {
    // Binds an existing view with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrderIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view against item_confirm_order_include is cast to this type.
    return (ItemConfirmOrderIncludeBinding)bind(component, view, R.layout.item_confirm_order_include);
  }
}
