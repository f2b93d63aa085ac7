/*
 * Declares the binding type for one photo item in the add-foot suggestion list. It exposes an add
 * text, an image and a delete icon as public final fields set by the constructor. The static
 * inflate and bind factories all use the layout id item_add_foot_suggestion_photo, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for item_add_foot_suggestion_photo.
 */
public abstract class ItemAddFootSuggestionPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addTxt;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageDelete;

  /**
   * Views arrive in slot order: addTxt, image, imageDelete. The subclass table must give them
   * slots 1 to 3 in that order.
   */
  protected ItemAddFootSuggestionPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addTxt, android.widget.ImageView image, android.widget.ImageView imageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTxt = addTxt;
    this.image = image;
    this.imageDelete = imageDelete;
  }

  @NonNull
  public static ItemAddFootSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent such as a list container, attachToRoot decides whether the item is added right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFootSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFootSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_add_foot_suggestion_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFootSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFootSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item's XML layout parameters on the root are not applied
    // until it is placed in a container.
    return ViewDataBinding.<ItemAddFootSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_add_foot_suggestion_photo, null, false, component);
  }

  public static ItemAddFootSuggestionPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFootSuggestionPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_foot_suggestion_photo.
    return (ItemAddFootSuggestionPhotoBinding)bind(component, view, R.layout.item_add_foot_suggestion_photo);
  }
}
