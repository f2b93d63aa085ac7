/*
 * Holds typed references to the views of the activity_rong_cloud_conversation_search layout: a
 * back icon, a title and an included list layout exposed as its own binding. The inflate overloads
 * build the tree from that layout, bind wraps an existing tree, and ViewDataBinding creates the
 * concrete subclass. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudConversationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * Binding of an included layout, not a view; the list views are reached through its own fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * No field is declared for the root container, so a caller reaches it through the binding's root
   * view.
   */
  protected ActivityRongCloudConversationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, BaseSmartRvBinding recyclerViewInclude,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to R.layout.activity_rong_cloud_conversation_search, so the result always matches
    // these fields.
    return ViewDataBinding.<ActivityRongCloudConversationSearchBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_conversation_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<ActivityRongCloudConversationSearchBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_conversation_search, null, false, component);
  }

  public static ActivityRongCloudConversationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudConversationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the cast assumes view was inflated from this
    // layout.
    return (ActivityRongCloudConversationSearchBinding)bind(component, view, R.layout.activity_rong_cloud_conversation_search);
  }
}
