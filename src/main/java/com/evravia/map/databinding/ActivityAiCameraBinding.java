/*
 * Binds the views of the activity_ai_camera layout to typed fields. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and builds the binding only when
 * all of them are found. Otherwise it throws an error that names the first missing id.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.map.R;

public final class ActivityAiCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View statusBarHeight;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private ActivityAiCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout layout,
      @NonNull View statusBarHeight) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layout = layout;
    this.statusBarHeight = statusBarHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand afterwards, because attaching
    // during inflation would return the parent instead of the layout root that bind expects. As a
    // result, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCameraBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so breaking out of the labeled block
    // reports exactly the view that was missing; for example, if layout is absent, the message
    // names R.id.layout.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAiCameraBinding((ConstraintLayout) rootView, fragmentContainer, layout,
          statusBarHeight);
    }
    // getResourceName gives the full package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
