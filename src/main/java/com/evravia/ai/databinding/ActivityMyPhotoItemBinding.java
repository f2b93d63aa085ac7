/*
 * Holds the activity_my_photo_item layout's views: delete and cancel controls, icons, a title, the
 * root ConstraintLayout and a binding for the included list. The static inflate and bind overloads
 * forward to versions that take a component, and those pass R.layout.activity_my_photo_item to
 * ViewDataBinding to build the binding. ActivityMyPhotoItemBindingImpl fills these fields and sets
 * the texts of cancelDelete and delete.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

/**
 * Binding for activity_my_photo_item; recyclerViewInclude wraps the included list layout.
 */
public abstract class ActivityMyPhotoItemBinding extends ViewDataBinding {
  /**
   * Receives the cancel string in ActivityMyPhotoItemBindingImpl.executeBindings.
   */
  @NonNull
  public final TextView cancelDelete;

  /**
   * Gets its label from the delete string in the implementation class.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView iconBack;

  /**
   * In the implementation this is the layout's root view (slot 0), so it is the view the activity
   * displays.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView modelSelect;

  /**
   * This field holds a binding, not a view, so the list's own views are reached through its
   * fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in alphabetical field order. Several TextViews and ImageViews sit next to
   * each other, so swapping two of the same type compiles without error.
   */
  protected ActivityMyPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelDelete, TextView delete, ImageView deleteIcon,
      ImageView iconBack, ConstraintLayout layout, TextView modelSelect,
      BaseSmartRvBinding recyclerViewInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDelete = cancelDelete;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.iconBack = iconBack;
    this.layout = layout;
    this.modelSelect = modelSelect;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoItemBinding>inflateInternal(inflater, R.layout.activity_my_photo_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoItemBinding>inflateInternal(inflater, R.layout.activity_my_photo_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_photo_item, using the default component.
   */
  public static ActivityMyPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (ActivityMyPhotoItemBinding)bind(component, view, R.layout.activity_my_photo_item);
  }
}
