/*
 * Base type for the hot-search item binding. It holds the bindable String and offers factory
 * methods that inflate or wrap the item_index_search_hot layout. Every overload without a
 * component falls through to one taking DataBindingUtil's default component. That overload then
 * inflates or binds the layout through ViewDataBinding. The subclass does the view work and must
 * implement setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import java.lang.String;

/**
 * Binding for item_index_search_hot.
 */
public abstract class ItemIndexSearchHotBinding extends ViewDataBinding {
  /**
   * Bindable so a change is reported under property id 1 by the subclass's setData.
   */
  @Bindable
  protected String mData;

  /**
   * Exposes no view fields; the layout's only text view is kept private in the subclass.
   */
  protected ItemIndexSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only if attachToRoot is true; root may be null, in which case the layout
    // has no parent to take sizes from.
    return ViewDataBinding.<ItemIndexSearchHotBinding>inflateInternal(inflater, R.layout.item_index_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemIndexSearchHotBinding>inflateInternal(inflater, R.layout.item_index_search_hot, null, false, component);
  }

  public static ItemIndexSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_index_search_hot; the cast assumes the layout id
    // matches this binding.
    return (ItemIndexSearchHotBinding)bind(component, view, R.layout.item_index_search_hot);
  }
}
