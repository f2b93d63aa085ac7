/*
 * Declares the typed views of item_chat_card_list_item (a bg view, an image and two text views)
 * together with the ChatItemCardListItemData they display. The data lives in mData, but only a
 * subclass can set it, through the abstract setData; getData just returns what was last set. The
 * static inflate and bind factories wrap the library calls with this layout id and use the default
 * component when none is passed.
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
import com.evravia.chat.model.ChatCardListData;

public abstract class ItemChatCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so observers can be told when it changes; this class never writes it, only the
   * setData implementation does.
   */
  @Bindable
  protected ChatCardListData.ChatItemCardListData.ChatItemCardListItemData mData;

  protected ItemChatCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView image, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.tag = tag;
    this.title = title;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind; null is allowed and leads
   * to null values being passed to the view setters.
   */
  public abstract void setData(
      @Nullable ChatCardListData.ChatItemCardListData.ChatItemCardListItemData data);

  @Nullable
  public ChatCardListData.ChatItemCardListData.ChatItemCardListItemData getData() {
    // Returns null until setData is first called.
    return mData;
  }

  @NonNull
  public static ItemChatCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCardListItemBinding>inflateInternal(inflater, R.layout.item_chat_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag give a detached root for the caller to attach.
    return ViewDataBinding.<ItemChatCardListItemBinding>inflateInternal(inflater, R.layout.item_chat_card_list_item, null, false, component);
  }

  public static ItemChatCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatCardListItemBinding)bind(component, view, R.layout.item_chat_card_list_item);
  }
}
