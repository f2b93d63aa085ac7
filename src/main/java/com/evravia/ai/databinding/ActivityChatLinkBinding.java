/*
 * Gives typed access to the chat link screen's back icon, list and title, and offers inflate and
 * bind entry points for the activity_chat_link layout. It declares no data variable, so it only
 * stores the views it is handed and leaves every update to callers. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view already inflated from
 * it.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityChatLinkBinding extends ViewDataBinding {
  public final ImageView iconBack;

  public final RecyclerView recyclerView;

  public final TextView title;

  /**
   * Zero local fields means nothing is observed; the views arrive from the library's layout
   * mapping in this parameter order.
   */
  protected ActivityChatLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ActivityChatLinkBinding>inflateInternal(inflater, R.layout.activity_chat_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root stays detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityChatLinkBinding>inflateInternal(inflater, R.layout.activity_chat_link, null, false, component);
  }

  public static ActivityChatLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the
    // activity_chat_link id.
    return (ActivityChatLinkBinding)bind(component, view, R.layout.activity_chat_link);
  }
}
