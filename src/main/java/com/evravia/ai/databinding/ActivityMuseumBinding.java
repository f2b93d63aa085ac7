/*
 * Lists the museum screen's views as fields and resolves bindings for activity_museum. One field,
 * recyclerViewInclude, is a nested binding for an included layout rather than a view. The inflate
 * overloads end in inflateInternal and the bind overloads in the base bind, each with that layout
 * id. Overloads without a component use DataBindingUtil's default.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class ActivityMuseumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clean;

  @NonNull
  public final ImageView iconBack;

  /**
   * The subclass builds this by binding the included layout's root view, so its own fields reach
   * the views inside the include.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView title;

  /**
   * Arguments are received positionally from the subclass.
   */
  protected ActivityMuseumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, ImageView iconBack, BaseSmartRvBinding recyclerViewInclude, TextView search,
      EditText searchEdit, TextView title) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.search = search;
    this.searchEdit = searchEdit;
    this.title = title;
  }

  @NonNull
  public static ActivityMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. With attachToRoot true, the inflated layout becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMuseumBinding>inflateInternal(inflater, R.layout.activity_museum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMuseumBinding>inflateInternal(inflater, R.layout.activity_museum, null, false, component);
  }

  public static ActivityMuseumBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_museum, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMuseumBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding returned for this layout id is cast to this type.
    return (ActivityMuseumBinding)bind(component, view, R.layout.activity_museum);
  }
}
