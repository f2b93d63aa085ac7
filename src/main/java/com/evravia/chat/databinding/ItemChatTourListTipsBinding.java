/*
 * Binds item_chat_tour_list_tips to a holder with its ConstraintLayout root and five required
 * children: a background View, an ExpandTextView, an ImageView, a name TextView and a Material
 * ChipGroup. inflate builds the tree and calls bind, which looks the children up by id in a fixed
 * order. bind constructs the holder only when all five are found; a missing one raises a
 * NullPointerException carrying its resource name.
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
 * Plain view binding for item_chat_tour_list_tips.
 */
public final class ItemChatTourListTipsBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View bg;

  /**
   * Declared as com.evravia.chat.ExpandTextView, so a view of another type under the content id
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final com.evravia.chat.ExpandTextView content;

  @NonNull
  public final android.widget.ImageView expanded;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Only the ChipGroup reference is held; the chips inside it are not tracked by this binding.
   */
  @NonNull
  public final com.google.android.material.chip.ChipGroup tagList;

  private ItemChatTourListTipsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View bg,
      @NonNull com.evravia.chat.ExpandTextView content,
      @NonNull android.widget.ImageView expanded,
      @NonNull android.widget.TextView name,
      @NonNull com.google.android.material.chip.ChipGroup tagList) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.expanded = expanded;
    this.name = name;
    this.tagList = tagList;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_tour_list_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourListTipsBinding bind(@NonNull View rootView) {
    int id;
    // The order is bg, content, expanded, name, tag_list. id tracks the current lookup so that a
    // break reports it, and every lookup after it is skipped.
    missingId: {
      id = R.id.bg;
      android.view.View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      com.evravia.chat.ExpandTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expanded;
      android.widget.ImageView expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag_list;
      com.google.android.material.chip.ChipGroup tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      return new ItemChatTourListTipsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bg, content, expanded, name, tagList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
