/*
 * Abstract data binding for the item_ai_camera_history layout. It holds final references to five
 * child views and one bindable AiPhotoData variable. Its static factories either inflate that
 * layout or wrap an already inflated view, and return the concrete subclass chosen for the layout.
 * setData is abstract so the subclass can mark itself dirty and schedule a rebind; getData only
 * returns the last value stored, and is null until setData runs.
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
 * Binding for item_ai_camera_history.
 */
public abstract class ItemAiCameraHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clickBg;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.view.View deleteBg;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Written only through the subclass's setData. Layout expressions read it as the variable named
   * data.
   */
  @Bindable
  protected com.evravia.map.model.AiPhotoData mData;

  /**
   * _localFieldCount is the number of observable objects this binding listens to; the concrete
   * subclass passes 0. The five views arrive already cast from the mapped view array.
   */
  protected ItemAiCameraHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clickBg, android.widget.ImageView delete, android.view.View deleteBg, android.widget.ImageView image, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBg = clickBg;
    this.delete = delete;
    this.deleteBg = deleteBg;
    this.image = image;
    this.name = name;
  }

  public abstract void setData(@Nullable com.evravia.map.model.AiPhotoData data);

  @Nullable
  public com.evravia.map.model.AiPhotoData getData() {
    return mData;
  }

  @NonNull
  public static ItemAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so custom binding adapters supplied
    // through a component apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemAiCameraHistoryBinding>inflateInternal(inflater, R.layout.item_ai_camera_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached and gets no parent
    // layout params.
    return ViewDataBinding.<ItemAiCameraHistoryBinding>inflateInternal(inflater, R.layout.item_ai_camera_history, null, false, component);
  }

  public static ItemAiCameraHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCameraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this class's own layout id.
    return (ItemAiCameraHistoryBinding)bind(component, view, R.layout.item_ai_camera_history);
  }
}
