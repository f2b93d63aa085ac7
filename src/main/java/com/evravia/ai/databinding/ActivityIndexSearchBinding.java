/*
 * Gives typed access to the activity_index_search views: a clear icon, a fragment container, a
 * back icon, a search text, a search EditText and a title. Static inflate overloads build the
 * layout, and bind overloads attach to a view already inflated from it. Every overload without a
 * component fills in DataBindingUtil's default component and forwards to a deprecated overload,
 * which calls the ViewDataBinding base.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityIndexSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clean;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views positionally in this order. Any change here has to be matched
   * there, or fields receive the wrong views.
   */
  protected ActivityIndexSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, FrameLayout fragmentContainer, ImageView iconBack, TextView search,
      EditText searchEdit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
    this.search = search;
    this.searchEdit = searchEdit;
    this.title = title;
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_index_search through the base, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityIndexSearchBinding>inflateInternal(inflater, R.layout.activity_index_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root is detached.
    return ViewDataBinding.<ActivityIndexSearchBinding>inflateInternal(inflater, R.layout.activity_index_search, null, false, component);
  }

  public static ActivityIndexSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base's result, which holds only for views inflated from activity_index_search.
    return (ActivityIndexSearchBinding)bind(component, view, R.layout.activity_index_search);
  }
}
