/*
 * Exposes the views of fragment_ai_camera_step2 as final fields. These are navigation icons,
 * before and after images, count and title labels, action texts, rule and selection labels, and
 * three RecyclerViews for photos, sizes and styles. An instance comes from the inflate overloads,
 * which build a new tree from the layout, or from the bind overloads, which wrap a tree that
 * already exists. Both paths end in the protected constructor, which assigns every reference once.
 * The fields therefore stay tied to the same views for the binding's whole life.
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
 * Binding for fragment_ai_camera_step2.
 */
public abstract class FragmentAiCameraStep2Binding extends ViewDataBinding {
  /**
   * afterImage and beforeImage are separate ImageViews, so each image is set on its own view.
   */
  @NonNull
  public final android.widget.ImageView afterImage;

  @NonNull
  public final android.widget.ImageView beforeImage;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView leftCount;

  @NonNull
  public final android.widget.TextView makeHistory;

  @NonNull
  public final android.widget.TextView makeNow;

  /**
   * One of three RecyclerViews in this layout. Each is a distinct view, so adapters set on
   * photoRecyclerView, sizeRecyclerView and styleRecyclerView do not affect one another.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;

  @NonNull
  public final android.widget.TextView selectSize;

  @NonNull
  public final android.widget.TextView selectStyle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sizeRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView styleRecyclerView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView uploadPhotoRule;

  /**
   * Fourteen views arrive in field declaration order, after the component, root and local field
   * count. Any concrete binding must pass its casts in this same sequence. Several neighbors share
   * a type, such as the ImageViews at the start, so a misordered argument would still compile but
   * would attach the wrong view to a field.
   */
  protected FragmentAiCameraStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView afterImage, android.widget.ImageView beforeImage, android.widget.ImageView close, android.widget.ImageView iconBack, android.widget.TextView leftCount, android.widget.TextView makeHistory, android.widget.TextView makeNow, androidx.recyclerview.widget.RecyclerView photoRecyclerView, android.widget.TextView selectSize, android.widget.TextView selectStyle, androidx.recyclerview.widget.RecyclerView sizeRecyclerView, androidx.recyclerview.widget.RecyclerView styleRecyclerView, android.widget.TextView title, android.widget.TextView uploadPhotoRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterImage = afterImage;
    this.beforeImage = beforeImage;
    this.close = close;
    this.iconBack = iconBack;
    this.leftCount = leftCount;
    this.makeHistory = makeHistory;
    this.makeNow = makeNow;
    this.photoRecyclerView = photoRecyclerView;
    this.selectSize = selectSize;
    this.selectStyle = selectStyle;
    this.sizeRecyclerView = sizeRecyclerView;
    this.styleRecyclerView = styleRecyclerView;
    this.title = title;
    this.uploadPhotoRule = uploadPhotoRule;
  }

  @NonNull
  public static FragmentAiCameraStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root. Otherwise root
    // only supplies layout parameters, and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout resource to the base class's inflation path, which returns the binding
    // already typed.
    return ViewDataBinding.<FragmentAiCameraStep2Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCameraStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCameraStep2Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step2, null, false, component);
  }

  /**
   * Wraps an existing tree, which should be the root of fragment_ai_camera_step2 because the
   * lookup is keyed by that layout resource.
   */
  public static FragmentAiCameraStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCameraStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's general result to this binding type.
    return (FragmentAiCameraStep2Binding)bind(component, view, R.layout.fragment_ai_camera_step2);
  }
}
