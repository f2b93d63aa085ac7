/*
 * Declares the view fields and bindable String for item_mid_city_location, a block with a title
 * and a RecyclerView. The generated subclass fills the fields and implements setData. Static
 * inflate and bind helpers create the binding, forwarding the default component to the deprecated
 * overloads that take one.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_mid_city_location.
 */
public abstract class ItemMidCityLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * A plain String rather than an observable, so changing the title means calling setData again.
   */
  @Bindable
  protected java.lang.String mData;

  protected ItemMidCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static ItemMidCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated block is added to root; root may be null.
    return ViewDataBinding.<ItemMidCityLocationBinding>inflateInternal(inflater, R.layout.item_mid_city_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMidCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidCityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<ItemMidCityLocationBinding>inflateInternal(inflater, R.layout.item_mid_city_location, null, false, component);
  }

  public static ItemMidCityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMidCityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding associated with this view tree and layout id.
    return (ItemMidCityLocationBinding)bind(component, view, R.layout.item_mid_city_location);
  }
}
