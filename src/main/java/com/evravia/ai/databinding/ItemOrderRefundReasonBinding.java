/*
 * Declares the view references for one refund reason row, a TextView title and an ImageView
 * select, along with the bindable reason string. It also provides the static entry points that
 * inflate item_order_refund_reason or wrap a view that is already inflated. A subclass supplies
 * setData and the pass that writes the string into the row.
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
 * Row of the refund reason list: the reason and its selection mark.
 */
public abstract class ItemOrderRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView title;

  /**
   * The variable is the reason text itself rather than a model object.
   */
  @Bindable
  protected java.lang.String mData;

  /**
   * select and title have different types, so passing them in swapped order would not compile.
   */
  protected ItemOrderRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.title = title;
  }

  /**
   * An implementation must store the string and schedule a rebind.
   */
  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    // Returns the last string set, or null before the first setData.
    return mData;
  }

  @NonNull
  public static ItemOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemOrderRefundReasonBinding>inflateInternal(inflater, R.layout.item_order_refund_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the row.
    return ViewDataBinding.<ItemOrderRefundReasonBinding>inflateInternal(inflater, R.layout.item_order_refund_reason, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order_refund_reason for the cast below to
   * succeed.
   */
  public static ItemOrderRefundReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRefundReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderRefundReasonBinding)bind(component, view, R.layout.item_order_refund_reason);
  }
}
