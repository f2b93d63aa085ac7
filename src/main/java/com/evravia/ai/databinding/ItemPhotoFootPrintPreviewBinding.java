/*
 * View binding for the footprint preview page, holding its root layout, its text view and its
 * image view. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then hands the root to bind. bind looks up each required child by id and builds the
 * instance, or throws naming the first child it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.ai.R;

/**
 * Binding for item_photo_foot_print_preview, one page of the footprint preview: the photo and its
 * text.
 */
public final class ItemPhotoFootPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  private ItemPhotoFootPrintPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFootPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but attach is false, so inflate returns this
    // layout's own root, which bind expects; attaching happens below.
    View root = inflater.inflate(R.layout.item_photo_foot_print_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFootPrintPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id;
    // content is checked before image, so content is the one reported if both are absent.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPhotoFootPrintPreviewBinding((ConstraintLayout) rootView, content, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout without either view fail at bind
    // time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
