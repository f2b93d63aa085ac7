/*
 * Wraps the item_check_foot_image layout so callers reach its root ConstraintLayout and the
 * ImageView with id image without repeated lookups. Both inflate overloads end in bind, which
 * finds the child once and builds an immutable holder. A layout that lacks that id fails at bind
 * time rather than at first use.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.map.R;

/**
 * Plain view binding for item_check_foot_image; every view is looked up once, in bind.
 */
public final class ItemCheckFootImageBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  private ItemCheckFootImageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckFootImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckFootImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and attaching is
    // done below. Because of that step, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_foot_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckFootImageBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block lets a null lookup jump to the exception below, while a successful lookup
    // returns from inside the block.
    missingId: {
      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemCheckFootImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image);
    }
    // Reached only when the lookup returned null, and the resource name of the missing id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
