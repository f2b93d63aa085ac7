/*
 * Binds the item_chat_tour_phone_list_left layout, exposing its avatar image and content text
 * under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the two
 * children by id in order and fails at once if either is absent. Any binding that exists therefore
 * holds non-null views.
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
 * Plain view binding for item_chat_tour_phone_list_left.
 */
public final class ItemChatTourPhoneListLeftBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  private ItemChatTourPhoneListLeftBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView avatar,
      @NonNull android.widget.TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourPhoneListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourPhoneListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater give the root the parent's layout params, even though
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_chat_tour_phone_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourPhoneListLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar first, then content. If both are absent only avatar is reported, because
    // the block is left at the first miss.
    missingId: {
      id = R.id.avatar;
      android.widget.ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemChatTourPhoneListLeftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatar, content);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
