/*
 * Gives typed access to the activity_hotel_search views: a clear icon, a fragment container, a
 * back icon, a search text and a search EditText. Static factories inflate the layout or attach to
 * a view already inflated from it. The short overloads supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call the ViewDataBinding base.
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

public abstract class ActivityHotelSearchBinding extends ViewDataBinding {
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

  /**
   * Parameter order is fixed and is followed positionally by the subclass constructor. Reordering
   * these parameters without changing that call would put views into the wrong fields.
   */
  protected ActivityHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, FrameLayout fragmentContainer, ImageView iconBack, TextView search,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
    this.search = search;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hotel_search through the base. The view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityHotelSearchBinding>inflateInternal(inflater, R.layout.activity_hotel_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree.
    return ViewDataBinding.<ActivityHotelSearchBinding>inflateInternal(inflater, R.layout.activity_hotel_search, null, false, component);
  }

  public static ActivityHotelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_hotel_search.
    return (ActivityHotelSearchBinding)bind(component, view, R.layout.activity_hotel_search);
  }
}
