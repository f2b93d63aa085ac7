package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Data binding base for item_emotion; exposes one TextView and a single bindable String variable
 * named data.
 */
public abstract class ItemEmotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emotion;

  /**
   * Backing field for the data variable; only setData in the subclass writes it and schedules a
   * rebind.
   */
  @Bindable
  protected String mData;

  protected ItemEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
  }

  /**
   * Subclasses must store the value, mark it dirty and request a rebind; null is allowed and shows
   * as empty text.
   */
  public abstract void setData(@Nullable String Data);

  @Nullable
  public String getData() {
    // Returns the last value set, which may not yet be shown until pending bindings execute.
    return mData;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_emotion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmotionBinding>inflateInternal(inflater, R.layout.item_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_emotion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root keeps no parent layout params until it is added to a container.
    return ViewDataBinding.<ItemEmotionBinding>inflateInternal(inflater, R.layout.item_emotion, null, false, component);
  }

  public static ItemEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_emotion, otherwise the returned binding cannot be
    // cast.
    return (ItemEmotionBinding)bind(component, view, R.layout.item_emotion);
  }
}
