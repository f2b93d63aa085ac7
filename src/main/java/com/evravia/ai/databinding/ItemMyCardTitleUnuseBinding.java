/*
 * Wraps the item_my_card_title_unuse layout, whose root must be a ConstraintLayout with a TextView
 * child of id title. Both inflate forms end in bind, which finds that child or throws.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.ai.R;

public final class ItemMyCardTitleUnuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemMyCardTitleUnuseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardTitleUnuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardTitleUnuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view to the parent by hand, so bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_my_card_title_unuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardTitleUnuseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means the child was not found and skips the return.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyCardTitleUnuseBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id by its resource name, for example the package, type and
    // entry of R.id.title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
