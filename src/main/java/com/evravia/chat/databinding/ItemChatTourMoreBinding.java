/*
 * Holds the views of the item_chat_tour_more layout, a ConstraintLayout root with one RecyclerView
 * child. Callers either inflate the layout, which then hands the new root to bind, or pass an
 * already inflated root to bind directly. bind looks up the child by id and builds the binding
 * only when that child is present. The binding keeps no state beyond these two view references.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.chat.R;

/**
 * Plain view binding for item_chat_tour_more.
 */
public final class ItemChatTourMoreBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private ItemChatTourMoreBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new layout root rather than the
    // parent. When attachment is requested, the root is added to the parent afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_tour_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing. After a break, id therefore names the view that was not
    // found, and the message below can report its resource name.
    missingId: {
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemChatTourMoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
