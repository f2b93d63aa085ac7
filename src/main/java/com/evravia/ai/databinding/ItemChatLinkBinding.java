/*
 * Exposes the six views of the item_chat_link layout as final fields and holds one bindable
 * ChatLinkJsonData value. The static inflate and bind factories create or wrap that layout and
 * return it typed as this class. Data is assigned through the abstract setData, so the subclass
 * decides how the value reaches the views, and getData returns whatever was last stored in mData.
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
import com.evravia.chat.model.ChatLinkJsonData;

public abstract class ItemChatLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * Null until setData is first called; the subclass writes it before scheduling a rebind.
   */
  @Bindable
  protected ChatLinkJsonData mData;

  /**
   * Receives the views already located in the inflated hierarchy and stores them unchanged;
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected ItemChatLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View bg, TextView content, TextView date, TextView name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.date = date;
    this.name = name;
    this.title = title;
  }

  public abstract void setData(@Nullable ChatLinkJsonData data);

  @Nullable
  public ChatLinkJsonData getData() {
    return mData;
  }

  /**
   * root supplies layout params, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLinkBinding>inflateInternal(inflater, R.layout.item_chat_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLinkBinding>inflateInternal(inflater, R.layout.item_chat_link, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_chat_link; the cast assumes the view came from that
   * layout.
   */
  public static ItemChatLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLinkBinding)bind(component, view, R.layout.item_chat_link);
  }
}
