/*
 * Holds the single title TextView of the item_chat_tour_tips_1 layout and a bindable String. The
 * static inflate and bind factories return this type for that layout. setData is abstract, and
 * getData returns the last string stored.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ItemChatTourTips1Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setData is first called.
   */
  @Bindable
  protected String mData;

  /**
   * Stores the title view found during inflation; _localFieldCount is passed to the base class
   * unchanged.
   */
  protected ItemChatTourTips1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * root lends its layout params, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemChatTourTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTourTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourTips1Binding>inflateInternal(inflater, R.layout.item_chat_tour_tips_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the root view.
   */
  @NonNull
  public static ItemChatTourTips1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTourTips1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourTips1Binding>inflateInternal(inflater, R.layout.item_chat_tour_tips_1, null, false, component);
  }

  /**
   * Attaches a binding to a view inflated from item_chat_tour_tips_1; the cast fails for any other
   * layout.
   */
  public static ItemChatTourTips1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTourTips1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTourTips1Binding)bind(component, view, R.layout.item_chat_tour_tips_1);
  }
}
