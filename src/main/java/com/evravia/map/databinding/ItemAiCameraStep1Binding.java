/*
 * Declares the data-binding holder for one item of the first AI camera step, with typed references
 * to its image and text views and the AiCameraListItemData it shows. Each static inflate or bind
 * factory ends in ViewDataBinding's inflateInternal or bind for the same item layout, using the
 * default binding component unless one is passed. The concrete subclass implements setData and
 * writes the data into these views when it rebinds.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;
import com.evravia.map.model.AiCameraListData;

public abstract class ItemAiCameraStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeInputImage;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final View coverBg;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final View inputImageBg;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView making;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView resultImage;

  /**
   * Stays null until setData is called; getData returns whatever the subclass stored here.
   */
  @Bindable
  protected AiCameraListData.AiCameraListItemData mData;

  protected ItemAiCameraStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beforeInputImage, ImageView compare, View coverBg, ImageView inputImage,
      View inputImageBg, TextView intro, TextView making, TextView name, ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeInputImage = beforeInputImage;
    this.compare = compare;
    this.coverBg = coverBg;
    this.inputImage = inputImage;
    this.inputImageBg = inputImageBg;
    this.intro = intro;
    this.making = making;
    this.name = name;
    this.resultImage = resultImage;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setData(@Nullable AiCameraListData.AiCameraListItemData data);

  @Nullable
  public AiCameraListData.AiCameraListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards attachToRoot unchanged, so the inflated view is added to root only when that flag
    // is true.
    return ViewDataBinding.<ItemAiCameraStep1Binding>inflateInternal(inflater, com.tugugu.www.R.layout.item_ai_camera_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCameraStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemAiCameraStep1Binding>inflateInternal(inflater, com.tugugu.www.R.layout.item_ai_camera_step1, null, false, component);
  }

  public static ItemAiCameraStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCameraStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the step one item layout; any other layout gives a
    // different binding type.
    return (ItemAiCameraStep1Binding)bind(component, view, com.tugugu.www.R.layout.item_ai_camera_step1);
  }
}
