/*
 * Declares the typed view references and the bindable OrderRefundDetailStateData for one refund
 * progress row. It also provides the static entry points that inflate item_order_refund_progress
 * or wrap a view that is already inflated. A subclass supplies setData and the pass that writes
 * the data to the views, and callers get that subclass back from inflate or bind.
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
 * Row of a refund progress list: one state with its time, the refusal-reason entry and the connector lines.
 */
public abstract class ItemOrderRefundProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  /**
   * Holds the row's state; it is written only through setData and read back by getData and by the
   * binding pass.
   */
  @Bindable
  protected com.evravia.ai.model.OrderRefundDetailStateData mData;

  /**
   * The views arrive already located and in this fixed order. lineBottom and lineTop are both
   * plain View, so swapping them would still compile but would bind the wrong line.
   */
  protected ItemOrderRefundProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      View lineBottom,
      View lineTop,
      TextView reason,
      ImageView statusIcon,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.reason = reason;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  /**
   * An implementation must store the value and schedule a rebind so the views follow it.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.OrderRefundDetailStateData data);

  @Nullable
  public com.evravia.ai.model.OrderRefundDetailStateData getData() {
    // Returns the last value passed to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ItemOrderRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemOrderRefundProgressBinding>inflateInternal(inflater, R.layout.item_order_refund_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderRefundProgressBinding>inflateInternal(inflater, R.layout.item_order_refund_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_order_refund_progress, or the cast in the
   * overload below fails.
   */
  public static ItemOrderRefundProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRefundProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderRefundProgressBinding)bind(component, view, R.layout.item_order_refund_progress);
  }
}
