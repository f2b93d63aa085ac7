/*
 * Holds typed references into the fragment_order_cancel layout. Each inflate path ends in bind,
 * which finds the child with id recycler_view_include and wraps it as a BaseSmartRvBinding. Bind
 * pairs it with the root, cast to ConstraintLayout. Both references are final, so one instance
 * stays tied to one inflated tree.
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

public final class FragmentOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  private FragmentOrderCancelBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBinding bind(@NonNull View rootView) {
    // The id is set before the lookup so the code after the block can name the id that was
    // missing.
    int id;
    missingId: {
      id = R.id.recycler_view_include;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        // Leaving the labelled block skips the return and falls through to the error path below.
        break missingId;
      }
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentOrderCancelBinding((ConstraintLayout) rootView,
          binding_recyclerViewInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
