/*
 * Abstract data-binding holder for item_identify_image_result_more, exposing a View bg, an
 * ImageView, two TextViews for name and score, and one bindable PhotoIdentifyItemData in mData.
 * The views arrive through the protected constructor from the concrete subclass, which
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind creates for this layout id. setData is
 * abstract so the subclass can flag changes, and getData just returns the current item. The
 * inflate and bind overloads without a component delegate to deprecated versions using
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_identify_image_result_more.
 */
public abstract class ItemIdentifyImageResultMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView score;

  @Bindable
  protected com.evravia.map.model.PhotoIdentifyData.PhotoIdentifyItemData mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0.
   */
  protected ItemIdentifyImageResultMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bg, android.widget.ImageView image, android.widget.TextView name, android.widget.TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.name = name;
    this.score = score;
  }

  public abstract void setData(@Nullable com.evravia.map.model.PhotoIdentifyData.PhotoIdentifyItemData data);

  @Nullable
  public com.evravia.map.model.PhotoIdentifyData.PhotoIdentifyItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view is added to root. Otherwise it
    // is returned detached.
    return ViewDataBinding.<ItemIdentifyImageResultMoreBinding>inflateInternal(inflater, R.layout.item_identify_image_result_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdentifyImageResultMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIdentifyImageResultMoreBinding>inflateInternal(inflater, R.layout.item_identify_image_result_more, null, false, component);
  }

  public static ItemIdentifyImageResultMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdentifyImageResultMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIdentifyImageResultMoreBinding)bind(component, view, R.layout.item_identify_image_result_more);
  }
}
