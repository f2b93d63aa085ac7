/*
 * Typed handle on the template filter pop-up row: the title view and the camera-template item it
 * names. Every factory resolves to the item_pop_photo_model layout through inflateInternal or the
 * base bind. Each returns a concrete subclass that implements setData; getData returns what
 * setData stored last.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Row of the template filter pop-up: the template name.
 */
public abstract class ItemPopPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setData runs.
   */
  @Bindable
  protected com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData mData;

  protected ItemPopPhotoModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * ItemPopPhotoModelBindingImpl stores the item and schedules a rebind; the title is written on
   * the next pass, not in this call.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData data);

  @Nullable
  public com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemPopPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopPhotoModelBinding>inflateInternal(inflater, R.layout.item_pop_photo_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached; the caller adds the root to a container.
    return ViewDataBinding.<ItemPopPhotoModelBinding>inflateInternal(inflater, R.layout.item_pop_photo_model, null, false, component);
  }

  public static ItemPopPhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopPhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind yields a binding of another class for this view.
    return (ItemPopPhotoModelBinding)bind(component, view, R.layout.item_pop_photo_model);
  }
}
