/*
 * Declares the typed view references and the data slot for a conversation list row: avatar, name,
 * content and unread views plus a RongCloudConversationData model. The subclass supplies setData
 * and the actual binding. The static inflate and bind overloads all route through ViewDataBinding
 * with layout item_rong_cloud_conversation, optionally under a given DataBindingComponent. The
 * view fields are final and assigned once, in the constructor.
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

/**
 * Abstract base with typed references to the views of item_rong_cloud_conversation; the Impl fills them.
 */
public abstract class ItemRongCloudConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView unread;

  @Bindable
  protected com.evravia.middleware.model.RongCloudConversationData mData;

  /**
   * The view arguments arrive already cast by the subclass from its mapped slot array.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ItemRongCloudConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar,
      TextView name,
      TextView content,
      TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.content = content;
    this.unread = unread;
  }

  public abstract void setData(@Nullable com.evravia.middleware.model.RongCloudConversationData data);

  @Nullable
  public com.evravia.middleware.model.RongCloudConversationData getData() {
    return mData;
  }

  @NonNull
  public static ItemRongCloudConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRongCloudConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<ItemRongCloudConversationBinding>inflateInternal(inflater, R.layout.item_rong_cloud_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRongCloudConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRongCloudConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ItemRongCloudConversationBinding>inflateInternal(inflater, R.layout.item_rong_cloud_conversation, null, false, component);
  }

  public static ItemRongCloudConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRongCloudConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one, and
    // casts the result to this type.
    return (ItemRongCloudConversationBinding)bind(component, view, R.layout.item_rong_cloud_conversation);
  }
}
