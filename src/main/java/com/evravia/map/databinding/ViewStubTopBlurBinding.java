/*
 * Wraps a layout consisting of a single ShapeBlurView, exposed both as the root and as blur.
 * inflate inflates detached and adds the view to the parent only when attachToParent is true. bind
 * rejects null and casts the root before creating the holder.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravia.map.R;

import net.center.blurview.ShapeBlurView;

public final class ViewStubTopBlurBinding implements ViewBinding {
  @NonNull
  private final ShapeBlurView rootView;

  @NonNull
  public final ShapeBlurView blur;

  private ViewStubTopBlurBinding(@NonNull ShapeBlurView rootView, @NonNull ShapeBlurView blur) {
    this.rootView = rootView;
    this.blur = blur;
  }

  @Override
  @NonNull
  public ShapeBlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubTopBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubTopBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets layout parameters come from the parent without
    // attaching twice.
    View root = inflater.inflate(R.layout.view_stub_top_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubTopBlurBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a ShapeBlurView, or this cast throws ClassCastException.
    ShapeBlurView blur = (ShapeBlurView) rootView;

    return new ViewStubTopBlurBinding((ShapeBlurView) rootView, blur);
  }
}
