/*
 * Exposes the views of the item_conversation_search_history row and keeps the ConversationItemData
 * they show, the same data type the conversation row uses. Instances come from inflate, which
 * builds a new tree from R.layout.item_conversation_search_history, or from bind, which wraps a
 * view already inflated from it. Overloads without a component pass the default one from
 * DataBindingUtil. The item is set through the abstract setData, implemented by the concrete
 * subclass, and read back with getData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.ConversationData;

public abstract class ItemConversationSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Holds the item last passed to setData; it is null until then.
   */
  @Bindable
  protected ConversationData.ConversationItemData mData;

  @NonNull
  public final TextView name;

  /**
   * Root of the row's layout; the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unread;

  /**
   * Stores references only; no view is bound here.
   */
  protected ItemConversationSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView content, TextView name,
      ConstraintLayout rootView, TextView tag, TextView time, TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.rootView = rootView;
    this.tag = tag;
    this.time = time;
    this.unread = unread;
  }

  public abstract void setData(@Nullable ConversationData.ConversationItemData data);

  @Nullable
  public ConversationData.ConversationItemData getData() {
    return mData;
  }

  /**
   * Inflates using the parent's layout parameters; attachToRoot decides whether the row is also
   * added to that parent.
   */
  @NonNull
  public static ItemConversationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationSearchHistoryBinding>inflateInternal(inflater, R.layout.item_conversation_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationSearchHistoryBinding>inflateInternal(inflater, R.layout.item_conversation_search_history, null, false, component);
  }

  /**
   * Wraps an already inflated row instead of creating views.
   */
  public static ItemConversationSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConversationSearchHistoryBinding)bind(component, view, R.layout.item_conversation_search_history);
  }
}
