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

import com.evravia.rongcloud.R;

/**
 * Data binding base for the item_chat_more_view_pager_item layout; holds the two views the layout
 * exposes and has no bindable variables.
 */
public abstract class ItemChatMoreViewPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * The local field count is passed through unchanged; the subclass decides how many observable
   * fields it tracks.
   */
  protected ItemChatMoreViewPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemChatMoreViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so any custom adapters registered there apply
    // to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_more_view_pager_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatMoreViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object so callers need not import DataBindingComponent; a null
    // component falls back to plain adapters.
    return ViewDataBinding.<ItemChatMoreViewPagerItemBinding>inflateInternal(inflater, R.layout.item_chat_more_view_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMoreViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_chat_more_view_pager_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemChatMoreViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMoreViewPagerItemBinding>inflateInternal(inflater, R.layout.item_chat_more_view_pager_item, null, false, component);
  }

  public static ItemChatMoreViewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemChatMoreViewPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the view must come from item_chat_more_view_pager_item or
    // the cast fails.
    return (ItemChatMoreViewPagerItemBinding)bind(component, view, R.layout.item_chat_more_view_pager_item);
  }
}
