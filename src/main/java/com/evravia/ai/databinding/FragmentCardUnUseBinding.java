/*
 * View binding for fragment_card_un_use, whose ConstraintLayout root contains an included layout
 * with id recycler_view_include, exposed as a BaseSmartRvBinding. Both inflate overloads inflate
 * detached and add the root to the parent only when asked. Both then call bind, which finds the
 * include by id and wraps it. A layout without that id makes bind throw.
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

public final class FragmentCardUnUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  private FragmentCardUnUseBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCardUnUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUnUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it can be added to parent at most once
    // below; parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_card_un_use, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUnUseBinding bind(@NonNull View rootView) {
    View recyclerViewInclude = ViewBindings.findChildViewById(rootView, R.id.recycler_view_include);
    if (recyclerViewInclude == null) {
      // The resource name of the missing id is included so the layout lacking it can be
      // identified.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.recycler_view_include)));
    }
    BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

    // The cast fails with ClassCastException when the layout's root is not a ConstraintLayout.
    return new FragmentCardUnUseBinding((ConstraintLayout) rootView, binding_recyclerViewInclude);
  }
}
