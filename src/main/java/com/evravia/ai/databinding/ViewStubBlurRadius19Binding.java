/*
 * Wraps the view_stub_blur_radius_19 layout, whose root is a ShapeBlurView and whose only exposed
 * view is that root. inflate inflates detached, adds the view to parent on request, and bind casts
 * the root into the holder.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravia.ai.R;

import net.center.blurview.ShapeBlurView;

public final class ViewStubBlurRadius19Binding implements ViewBinding {
  @NonNull
  private final ShapeBlurView rootView;

  private ViewStubBlurRadius19Binding(@NonNull ShapeBlurView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeBlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubBlurRadius19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubBlurRadius19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_blur_radius_19, parent, false);
    // parent must be non-null here, as the inflater did not attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubBlurRadius19Binding bind(@NonNull View rootView) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root that is not a ShapeBlurView throws ClassCastException.
    return new ViewStubBlurRadius19Binding((ShapeBlurView) rootView);
  }
}
