/*
 * Wraps the fragment_order_in_progress layout for typed access. Inflation goes through the
 * three-argument inflate, which always delegates to bind. Bind resolves the single required child,
 * recycler_view_include, into a nested BaseSmartRvBinding. It returns a holder whose getRoot is
 * the ConstraintLayout that was inflated or passed in.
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

public final class FragmentOrderInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  private FragmentOrderInProgressBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOrderInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_in_progress, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it is the view handed to bind and the parent
      // receives it once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_include;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it is not handed a missing view.
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      return new FragmentOrderInProgressBinding((ConstraintLayout) rootView,
          binding_recyclerViewInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
