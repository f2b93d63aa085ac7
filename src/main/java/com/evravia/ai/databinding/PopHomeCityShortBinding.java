/*
 * Holds a ConstraintLayout root with a background View and a RecyclerView for a short city pop-up.
 * inflate inflates without attaching, optionally adds the view to the parent, and then calls bind.
 * bind finds each child by ID once, in a fixed order, and throws on the first one missing, so both
 * fields are always non-null afterwards.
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
 * A plain view binding of pop_home_city_short; each view is looked up once, in bind.
 */
public final class PopHomeCityShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so any view class carrying the bg ID is accepted.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RecyclerView recyclerView;

  private PopHomeCityShortBinding(@NonNull ConstraintLayout rootView, @NonNull View bg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bg = bg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeCityShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeCityShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView adds the view once with the parent's
    // params; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_home_city_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeCityShortBinding bind(@NonNull View rootView) {
    int id;
    // bg is checked before recycler_view, so if both are absent the message names bg.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PopHomeCityShortBinding((ConstraintLayout) rootView, bg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the ID that failed into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
