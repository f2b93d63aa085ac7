/*
 * Wraps an inflated PAG loading layout so callers reach its text, animation view and container
 * through typed fields instead of repeated lookups. The inflate overloads create the layout and
 * pass its root to bind. bind resolves each child by id once and either returns a fully populated
 * binding or throws. There is no rebinding and no shared state.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.utils.R;

import org.libpag.PAGView;

/**
 * Plain view binding for R.layout.dialog_base_pag_loading: the animation, its text and the box around them.
 */
public final class DialogBasePagLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final PAGView image;

  /**
   * Found under R.id.layout, but the field is named layout_2, so callers must use that name.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Private, so every instance comes through bind, which has already checked that all three
   * children exist.
   */
  private DialogBasePagLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull PAGView image, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasePagLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasePagLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent.
    // Attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.dialog_base_pag_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasePagLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the missing id. For example, if image is absent, id is R.id.image and the message names that
    // resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      PAGView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogBasePagLoadingBinding((FrameLayout) rootView, content, image, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
