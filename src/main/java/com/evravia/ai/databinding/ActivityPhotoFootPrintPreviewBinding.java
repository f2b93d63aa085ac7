/*
 * Holds the views of the photo-footprint preview layout and offers static factories that inflate
 * that layout or attach to a view already inflated from it. The views include the back icon,
 * title, a ViewPager2 for the pages, previous and next image controls, a result text, a download
 * text, and an imageSize view. No bindable variable is declared, so the class only carries view
 * references set once by its constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.ai.R;

/**
 * Abstract base with no bindable variables. Its view fields are final and set once in the
 * constructor.
 */
public abstract class ActivityPhotoFootPrintPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View imageSize;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  /**
   * ViewPager2 that shows the pages of the preview. It is exposed here so callers can attach their
   * own adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes each view in this exact order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityPhotoFootPrintPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView download, ImageView iconBack, View imageSize,
      ConstraintLayout layout, ImageView nextImage, ImageView prevImage, TextView result,
      TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.iconBack = iconBack;
    this.imageSize = imageSize;
    this.layout = layout;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.result = result;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_photo_foot_print_preview and returns the binding created
    // for it.
    return ViewDataBinding.<ActivityPhotoFootPrintPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_foot_print_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityPhotoFootPrintPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_foot_print_preview, null, false, component);
  }

  public static ActivityPhotoFootPrintPreviewBinding bind(@NonNull View view) {
    // For a view already inflated from activity_photo_foot_print_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhotoFootPrintPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_photo_foot_print_preview.
    return (ActivityPhotoFootPrintPreviewBinding)bind(component, view, R.layout.activity_photo_foot_print_preview);
  }
}
