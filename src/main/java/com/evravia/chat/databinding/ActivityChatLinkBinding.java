/*
 * Gives typed access to the three views of the activity_chat_link layout: a back icon, a title and
 * a list. It declares no bindable variable, so after inflate or bind the caller fills every view
 * itself.
 */
package com.evravia.chat.databinding;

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

import com.evravia.chat.R;

/**
 * Holds only view references; since there is no variable to bind, nothing here refreshes on its
 * own.
 */
public abstract class ActivityChatLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Keeps each view given by the concrete subclass in a final field.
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

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed activity_chat_link layout.
    return ViewDataBinding.<ActivityChatLinkBinding>inflateInternal(inflater, R.layout.activity_chat_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatLinkBinding>inflateInternal(inflater, R.layout.activity_chat_link, null, false, component);
  }

  public static ActivityChatLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}.
   */
  @Deprecated
  public static ActivityChatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_chat_link; the cast depends on that
    // layout id being the one that produced the view.
    return (ActivityChatLinkBinding)bind(component, view, R.layout.activity_chat_link);
  }
}
