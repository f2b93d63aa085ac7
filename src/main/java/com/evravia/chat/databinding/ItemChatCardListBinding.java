/*
 * Gives typed access to the single RecyclerView in the item_chat_card_list layout and creates
 * instances either by inflating that layout or by attaching to a view that is already inflated.
 * Every factory ends in the library's inflateInternal or bind with this layout id, and passes the
 * default binding component when the caller gives none.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.chat.R;

public abstract class ItemChatCardListBinding extends ViewDataBinding {
  /**
   * Non-null and final, set once by the constructor, so callers can use it right after inflate or
   * bind without looking it up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemChatCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemChatCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCardListBinding>inflateInternal(inflater, R.layout.item_chat_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller adds
    // it to a parent itself.
    return ViewDataBinding.<ItemChatCardListBinding>inflateInternal(inflater, R.layout.item_chat_card_list, null, false, component);
  }

  public static ItemChatCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a general binding; the view must be
    // the root of this layout for the lookup to yield this type.
    return (ItemChatCardListBinding)bind(component, view, R.layout.item_chat_card_list);
  }
}
