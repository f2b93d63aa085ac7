/*
 * Declares the typed image and text views of the item_chat_tour_item_more layout for the data
 * binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads go through ViewDataBinding.bind, which returns the concrete subclass that
 * fills these fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

/**
 * Binding for item_chat_tour_item_more.
 */
public abstract class ItemChatTourItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount goes up to ViewDataBinding. ItemChatTourItemMoreBindingImpl passes 0 because
   * it watches no observable fields.
   */
  protected ItemChatTourItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemChatTourItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourItemMoreBinding>inflateInternal(inflater, R.layout.item_chat_tour_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTourItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemChatTourItemMoreBinding>inflateInternal(inflater, R.layout.item_chat_tour_item_more, null, false, component);
  }

  public static ItemChatTourItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTourItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_chat_tour_item_more layout.
    return (ItemChatTourItemMoreBinding)bind(component, view, R.layout.item_chat_tour_item_more);
  }
}
