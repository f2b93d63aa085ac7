/*
 * Declares the single typed intro TextView of the item_chat_tour_list_game layout for the data
 * binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads cast the result of ViewDataBinding.bind, which yields the concrete
 * subclass that assigns intro. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the ones that take an explicit component are
 * deprecated.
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
 * Binding for item_chat_tour_list_game.
 */
public abstract class ItemChatTourListGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView intro;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. ItemChatTourListGameBindingImpl
   * passes 0, so there are no observable field slots.
   */
  protected ItemChatTourListGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView intro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
  }

  @NonNull
  public static ItemChatTourListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourListGameBinding>inflateInternal(inflater, R.layout.item_chat_tour_list_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTourListGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourListGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ItemChatTourListGameBinding>inflateInternal(inflater, R.layout.item_chat_tour_list_game, null, false, component);
  }

  public static ItemChatTourListGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTourListGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTourListGameBinding)bind(component, view, R.layout.item_chat_tour_list_game);
  }
}
