/*
 * Binds item_chat_tour_list_suggestion to a holder with three required TextViews, intro1 to
 * intro3, under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * resolves intro_1, intro_2 and intro_3 in that order and throws a NullPointerException naming the
 * first one it cannot find.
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
 * Plain view binding for item_chat_tour_list_suggestion.
 */
public final class ItemChatTourListSuggestionBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Field names drop the underscore of the ids: intro1 comes from R.id.intro_1, and so on for the
   * others.
   */
  @NonNull
  public final android.widget.TextView intro1;

  @NonNull
  public final android.widget.TextView intro2;

  @NonNull
  public final android.widget.TextView intro3;

  private ItemChatTourListSuggestionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView intro1,
      @NonNull android.widget.TextView intro2,
      @NonNull android.widget.TextView intro3) {
    this.rootView = rootView;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.intro3 = intro3;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourListSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourListSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_chat_tour_list_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourListSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // If intro_1 and intro_2 exist but intro_3 does not, id is R.id.intro_3 when the break jumps
    // out, and that name goes into the message.
    missingId: {
      id = R.id.intro_1;
      android.widget.TextView intro1 = ViewBindings.findChildViewById(rootView, id);
      if (intro1 == null) {
        break missingId;
      }

      id = R.id.intro_2;
      android.widget.TextView intro2 = ViewBindings.findChildViewById(rootView, id);
      if (intro2 == null) {
        break missingId;
      }

      id = R.id.intro_3;
      android.widget.TextView intro3 = ViewBindings.findChildViewById(rootView, id);
      if (intro3 == null) {
        break missingId;
      }

      return new ItemChatTourListSuggestionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, intro1, intro2, intro3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
