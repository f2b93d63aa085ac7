/*
 * Connects the fragment_order_finish layout to code through one final holder. Inflate creates the
 * view tree, and bind checks that recycler_view_include exists and wraps it in a
 * BaseSmartRvBinding. getRoot hands back the ConstraintLayout root for display. Callers never
 * build the holder directly, since the constructor is private.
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

public final class FragmentOrderFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  private FragmentOrderFinishBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_order_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_include;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      return new FragmentOrderFinishBinding((ConstraintLayout) rootView,
          binding_recyclerViewInclude);
    }
    // The message carries the full resource name of the absent id, looked up from the root's
    // Resources in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
