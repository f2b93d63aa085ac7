/*
 * Declares the typed views of item_chat_link (an avatar image, a bg view and four text views)
 * together with the ChatLinkJsonData they display. A subclass stores the data through the abstract
 * setData, getData returns the last value set, and the static inflate and bind methods create
 * instances for this layout, using the default binding component when none is passed.
 */
package com.evravia.chat.databinding;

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

import com.evravia.chat.R;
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

  @Bindable
  protected ChatLinkJsonData mData;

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

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted and
   * results in null being passed to every view setter.
   */
  public abstract void setData(@Nullable ChatLinkJsonData data);

  @Nullable
  public ChatLinkJsonData getData() {
    // Null until setData runs.
    return mData;
  }

  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLinkBinding>inflateInternal(inflater, R.layout.item_chat_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root for the caller to add.
    return ViewDataBinding.<ItemChatLinkBinding>inflateInternal(inflater, R.layout.item_chat_link, null, false, component);
  }

  public static ItemChatLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatLinkBinding)bind(component, view, R.layout.item_chat_link);
  }
}
