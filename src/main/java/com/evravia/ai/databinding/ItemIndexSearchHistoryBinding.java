/*
 * Typed view holder for the item_index_search_history layout, pairing a close image and a content
 * text view with one bindable String in mData. The static inflate overloads build the views from
 * the layout via ViewDataBinding, and bind wraps an existing view. The overloads without a
 * component pass the default binding component to the deprecated ones. setData is abstract and
 * left to a subclass, and getData returns mData, which is null until something stores a value.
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

public abstract class ItemIndexSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @Bindable
  protected String mData;

  /**
   * Keeps the two views located in the inflated layout for callers to reach directly.
   */
  protected ItemIndexSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    return mData;
  }

  /**
   * Forwards to the four-argument overload with the default component; when attachToRoot is false,
   * root only lends layout parameters.
   */
  @NonNull
  public static ItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_history, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_index_search_history, null, false, component);
  }

  public static ItemIndexSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component; the cast requires a view from
   * item_index_search_history.
   */
  @Deprecated
  public static ItemIndexSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexSearchHistoryBinding)bind(component, view, R.layout.item_index_search_history);
  }
}
