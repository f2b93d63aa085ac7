/*
 * Exposes the views of the item_conversation row as final fields and keeps the
 * ConversationItemData they show. Callers get an instance from an inflate overload, which builds a
 * new view tree from R.layout.item_conversation, or from bind, which wraps a view already inflated
 * from that layout. Every overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id and a binding component. Overloads that take no component use the default one from
 * DataBindingUtil. The item is set through the abstract setData, which the concrete subclass
 * implements to push it into the views, and getData reads it back.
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

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.evravia.ai.R;
import com.evravia.ai.model.ConversationData;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView topping;

  /**
   * Holds the item last passed to setData; it is null until one is set, and getData returns it
   * unchanged.
   */
  @Bindable
  protected ConversationData.ConversationItemData mData;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView unread;

  /**
   * Only stores view references, in parameter order; no view is touched here. The concrete
   * subclass passes the row's root view as swipeMenuLayout.
   */
  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout bgLayout, TextView content, TextView name,
      SwipeMenuLayout swipeMenuLayout, TextView tag, TextView time, ImageView topping,
      TextView tvMenu1, TextView tvMenu2, TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bgLayout = bgLayout;
    this.content = content;
    this.name = name;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tag = tag;
    this.time = time;
    this.topping = topping;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.unread = unread;
  }

  public abstract void setData(@Nullable ConversationData.ConversationItemData data);

  @Nullable
  public ConversationData.ConversationItemData getData() {
    return mData;
  }

  /**
   * Inflates a fresh row. With attachToRoot false, the parent only supplies layout parameters and
   * the row is not added to it.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so placing the row is left to the caller.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_conversation instead of creating new views.
   */
  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
