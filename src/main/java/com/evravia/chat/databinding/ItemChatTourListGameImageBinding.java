/*
 * Declares the six typed views of item_chat_tour_list_game_image for the data binding runtime:
 * three ImageViews and three TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts whatever
 * ViewDataBinding.bind returns for it. The concrete subclass supplies the views in constructor
 * order. Overloads without a component argument use DataBindingUtil.getDefaultComponent(), and
 * those that take a component are deprecated.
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
 * Binding for item_chat_tour_list_game_image.
 */
public abstract class ItemChatTourListGameImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView nickName;

  @NonNull
  public final android.widget.ImageView qrcode;

  @NonNull
  public final android.widget.TextView uid;

  /**
   * Parameter order must match the casts in ItemChatTourListGameImageBindingImpl, which pass
   * bindings[1] to bindings[6] in this order. Swapping two parameters of the same type would still
   * compile but would bind the wrong views.
   */
  protected ItemChatTourListGameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatar,
      android.widget.TextView content,
      android.widget.ImageView image,
      android.widget.TextView nickName,
      android.widget.ImageView qrcode,
      android.widget.TextView uid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.image = image;
    this.nickName = nickName;
    this.qrcode = qrcode;
    this.uid = uid;
  }

  @NonNull
  public static ItemChatTourListGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourListGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourListGameImageBinding>inflateInternal(inflater, R.layout.item_chat_tour_list_game_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTourListGameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourListGameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ItemChatTourListGameImageBinding>inflateInternal(inflater, R.layout.item_chat_tour_list_game_image, null, false, component);
  }

  public static ItemChatTourListGameImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTourListGameImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTourListGameImageBinding)bind(component, view, R.layout.item_chat_tour_list_game_image);
  }
}
