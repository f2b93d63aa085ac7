/*
 * Declares the views of the conversation search item layout and the bindable Message they show,
 * leaving setData to a subclass. Each inflate or bind overload without a component supplies
 * DataBindingUtil's default component and forwards to the overload that takes one, which inflates
 * or binds the conversation search layout and casts the result to this type.
 */
package com.evravia.rongcloud.databinding;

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

import com.evravia.rongcloud.R;

import io.rong.imlib.model.Message;

public abstract class ItemRongCloudConversationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * A view field distinct from getRoot; ItemRongCloudConversationSearchBindingImpl fills it with
   * slot 0 of its mapped views, the layout's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  /**
   * The last Message passed to setData, null until one is set; getData returns it unchanged.
   */
  @Bindable
  protected Message mData;

  protected ItemRongCloudConversationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView content, TextView name,
      ConstraintLayout rootView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.rootView = rootView;
    this.time = time;
  }

  /**
   * ItemRongCloudConversationSearchBindingImpl stores the value, marks it dirty, notifies
   * observers and requests a rebind; null is accepted and binds empty values.
   */
  public abstract void setData(@Nullable Message Data);

  @Nullable
  public Message getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rong_cloud_conversation_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the conversation search layout under the given parent and returns
    // its binding cast to this type.
    return ViewDataBinding.<ItemRongCloudConversationSearchBinding>inflateInternal(inflater, R.layout.item_rong_cloud_conversation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_rong_cloud_conversation_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRongCloudConversationSearchBinding>inflateInternal(inflater, R.layout.item_rong_cloud_conversation_search, null, false, component);
  }

  public static ItemRongCloudConversationSearchBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRongCloudConversationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type for the conversation search layout id.
    return (ItemRongCloudConversationSearchBinding)bind(component, view, R.layout.item_rong_cloud_conversation_search);
  }
}
