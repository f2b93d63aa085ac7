/*
 * Declares the data binding type for item_chat_tour_tips, which exposes no views or variables of
 * its own. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the component-taking versions. Those versions hand the layout id to
 * the library, which creates the concrete subclass.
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
 * Binding for item_chat_tour_tips.
 */
public abstract class ItemChatTourTipsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0.
   */
  protected ItemChatTourTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatTourTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTourTipsBinding>inflateInternal(inflater, R.layout.item_chat_tour_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTourTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTourTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the row is created detached, ready to be added to a
    // container by whoever owns it.
    return ViewDataBinding.<ItemChatTourTipsBinding>inflateInternal(inflater, R.layout.item_chat_tour_tips, null, false, component);
  }

  public static ItemChatTourTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTourTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it returns the binding for an existing view. The cast assumes the
    // view was inflated from item_chat_tour_tips.
    return (ItemChatTourTipsBinding)bind(component, view, R.layout.item_chat_tour_tips);
  }
}
