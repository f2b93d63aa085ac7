/*
 * Maps the fragment_photo_foot_print layout onto a small holder with final fields. Callers inflate
 * with or without a parent, or bind an existing view, and every path runs bind. Bind demands the
 * recycler_view_include child, wraps it in a BaseSmartRvBinding and stores it next to the
 * ConstraintLayout root.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public final class FragmentPhotoFootPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  private FragmentPhotoFootPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRvBinding recyclerViewInclude) {
    this.rootView = rootView;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFootPrintBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to a single shared error path.
    missingId: {
      id = R.id.recycler_view_include;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }
      // Everything under the included view is resolved by BaseSmartRvBinding.bind, not by this
      // class.
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      return new FragmentPhotoFootPrintBinding((ConstraintLayout) rootView,
          binding_recyclerViewInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
