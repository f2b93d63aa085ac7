/*
 * Exposes the layout's image view and a string variable, and opens the layout through inflate or
 * bind. Every inflate overload ends in inflateInternal with this layout's id, while setData is
 * left to a subclass to carry out.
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
 * Binding for item_museum_detail_explain.
 */
public abstract class ItemMuseumDetailExplainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Holds the last value handed to setData, and getData returns it, so it reads null until a value
   * is set.
   */
  @Bindable
  protected java.lang.String mData;

  protected ItemMuseumDetailExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // image is fixed at construction; the view is found by the caller and passed in, not looked up
    // here.
    this.image = image;
  }

  public abstract void setData(@Nullable java.lang.String data);

  @Nullable
  public java.lang.String getData() {
    return mData;
  }

  @NonNull
  public static ItemMuseumDetailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default component from DataBindingUtil and delegate, so both
    // routes inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseumDetailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMuseumDetailExplainBinding>inflateInternal(inflater, R.layout.item_museum_detail_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMuseumDetailExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMuseumDetailExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not added to any view
    // group; the caller must place it.
    return ViewDataBinding.<ItemMuseumDetailExplainBinding>inflateInternal(inflater, R.layout.item_museum_detail_explain, null, false, component);
  }

  public static ItemMuseumDetailExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMuseumDetailExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from this layout and casts the result to this type.
    return (ItemMuseumDetailExplainBinding)bind(component, view, R.layout.item_museum_detail_explain);
  }
}
