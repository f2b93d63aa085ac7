/*
 * Holds typed references to the eight required views of item_chat_tour_list_left, including a
 * nested ConstraintLayout for the gift and a plain View for the unread marker. inflate builds the
 * tree and defers to bind. bind resolves each id in a fixed order and stops at the first one that
 * is absent, turning it into a NullPointerException that names the resource. The instance is
 * immutable after construction, and none of its fields is null.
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
 * Plain view binding for item_chat_tour_list_left.
 */
public final class ItemChatTourListLeftBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView audio;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View audioUnread;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView gift;

  /**
   * A nested ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giftLayout;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView pauseText;

  private ItemChatTourListLeftBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView audio,
      @NonNull android.view.View audioUnread,
      @NonNull android.widget.ImageView avatar,
      @NonNull android.widget.TextView content,
      @NonNull android.widget.ImageView gift,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout giftLayout,
      @NonNull android.widget.TextView name,
      @NonNull android.widget.TextView pauseText) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioUnread = audioUnread;
    this.avatar = avatar;
    this.content = content;
    this.gift = gift;
    this.giftLayout = giftLayout;
    this.name = name;
    this.pauseText = pauseText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached, and the XML root's layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_tour_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourListLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order audio, audio_unread, avatar, content, gift, gift_layout, name,
    // pause_text. id is reassigned before each one, so on a break it names the first missing view.
    // If avatar is absent, the remaining lookups are skipped and the message names R.id.avatar.
    missingId: {
      id = R.id.audio;
      android.widget.TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audio_unread;
      android.view.View audioUnread = ViewBindings.findChildViewById(rootView, id);
      if (audioUnread == null) {
        break missingId;
      }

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

      id = R.id.gift;
      android.widget.ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      androidx.constraintlayout.widget.ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pause_text;
      android.widget.TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // eight children were found.
      return new ItemChatTourListLeftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, audio, audioUnread, avatar, content, gift, giftLayout, name, pauseText);
    }
    // Reached only through a break. The full resource name of the missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
