/*
 * Gives typed access to the name text view of the text mark item layout, built by inflating the
 * layout or by binding a view that already exists. Overloads without a component fill in
 * DataBindingUtil's default component and delegate. Only the component-taking inflate and bind
 * reach the library with the layout resource id.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public abstract class LayoutMarkItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  /**
   * The single view is assigned after the superclass has registered the root and the local field
   * count.
   */
  protected LayoutMarkItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static LayoutMarkItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarkItemTextBinding>inflateInternal(inflater, R.layout.layout_mark_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarkItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarkItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attach returns a standalone view for the caller to place.
    return ViewDataBinding.<LayoutMarkItemTextBinding>inflateInternal(inflater, R.layout.layout_mark_item_text, null, false, component);
  }

  public static LayoutMarkItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarkItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by the text item layout id, and the result is cast to this type.
    return (LayoutMarkItemTextBinding)bind(component, view, R.layout.layout_mark_item_text);
  }
}
