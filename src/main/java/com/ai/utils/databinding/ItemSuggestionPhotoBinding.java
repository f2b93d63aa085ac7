/*
 * Holds typed references to the three views of the item_suggestion_photo layout: an add label, a
 * photo and a delete icon, which callers set directly. No bindable variables are declared, so
 * nothing is pushed into the views automatically. Instances come from the inflate overloads, which
 * all inflate that layout through ViewDataBinding, or from bind on an existing root view. The
 * default binding component is used when none is passed.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.R;

public abstract class ItemSuggestionPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Assigns each view once; the references are final and stay fixed for the life of the binding.
   */
  protected ItemSuggestionPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTxt, ImageView image, ImageView imageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTxt = addTxt;
    this.image = image;
    this.imageDelete = imageDelete;
  }

  @NonNull
  public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_suggestion_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent and is never
    // attached.
    return ViewDataBinding.<ItemSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_suggestion_photo, null, false, component);
  }

  public static ItemSuggestionPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestionPhotoBinding)bind(component, view, R.layout.item_suggestion_photo);
  }
}
