/*
 * Holds a ConstraintLayout root with one RecyclerView for a pop-up city list. inflate inflates
 * without attaching, adds the view to the parent only when asked, and then calls bind. bind finds
 * the RecyclerView by ID once and throws if it is missing, so later code can use the field without
 * null checks.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.ai.R;

/**
 * A plain view binding of pop_explore_foot_city (the mapper names no data binding for it); each view is
 * looked up once, in bind.
 */
public final class PopExploreFootCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopExploreFootCityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExploreFootCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives correct layout params and a
    // single add; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_explore_foot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExploreFootCityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still holding R.id.recycler_view,
    // which is used for the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopExploreFootCityBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID is turned into its resource name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
