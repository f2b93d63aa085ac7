/*
 * Holds the views of the photo-footprint item layout and offers static factories that inflate that
 * layout or attach to a view already inflated from it. Fields cover the back icon, the root
 * ConstraintLayout, the title, and a nested BaseSmartRvBinding for the included recycler layout.
 * The layout declares no bindable variables, so besides the factories this type only carries the
 * view references.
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
 * Abstract base with no bindable variables. Its view fields are final and set once in the
 * constructor.
 */
public abstract class ActivityPhotoFootPrintItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The included layout is exposed as its own binding object, so its inner views are reached
   * through that object's fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount and supplies each view in this parameter order.
   */
  protected ActivityPhotoFootPrintItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, ConstraintLayout layout,
      BaseSmartRvBinding recyclerViewInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layout = layout;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @NonNull
  public static ActivityPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_photo_foot_print_item and returns the binding created for
    // it.
    return ViewDataBinding.<ActivityPhotoFootPrintItemBinding>inflateInternal(inflater, R.layout.activity_photo_foot_print_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoFootPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityPhotoFootPrintItemBinding>inflateInternal(inflater, R.layout.activity_photo_foot_print_item, null, false, component);
  }

  public static ActivityPhotoFootPrintItemBinding bind(@NonNull View view) {
    // For a view already inflated from activity_photo_foot_print_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhotoFootPrintItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_photo_foot_print_item.
    return (ActivityPhotoFootPrintItemBinding)bind(component, view, R.layout.activity_photo_foot_print_item);
  }
}
