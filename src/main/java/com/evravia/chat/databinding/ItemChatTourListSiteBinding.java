/*
 * Binds item_chat_tour_list_site, exposing as required fields a cover image, title and intro
 * texts, a status image, a SeekBar, and start and end time texts. inflate produces the view tree
 * and passes it to bind. bind checks every id in turn and builds the holder only when all seven
 * are present. The first absent id ends the lookups and is reported by name in a
 * NullPointerException.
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
 * Plain view binding for item_chat_tour_list_site.
 */
public final class ItemChatTourListSiteBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView cover;

  @NonNull
  public final android.widget.TextView intro;

  @NonNull
  public final android.widget.ImageView recordStatus;

  /**
   * Only the widget reference is held; no progress value is stored in this binding.
   */
  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView timeEnd;

  @NonNull
  public final android.widget.TextView timeStart;

  @NonNull
  public final android.widget.TextView title;

  private ItemChatTourListSiteBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView cover,
      @NonNull android.widget.TextView intro,
      @NonNull android.widget.ImageView recordStatus,
      @NonNull android.widget.SeekBar seekBar,
      @NonNull android.widget.TextView timeEnd,
      @NonNull android.widget.TextView timeStart,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.intro = intro;
    this.recordStatus = recordStatus;
    this.seekBar = seekBar;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTourListSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTourListSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while leaving
    // attachment to the explicit addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_chat_tour_list_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTourListSiteBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it holds the missing one. With cover,
    // intro and record_status present but seek_bar absent, the message names R.id.seek_bar, and
    // time_end, time_start and title are never searched.
    missingId: {
      id = R.id.cover;
      android.widget.ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.intro;
      android.widget.TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.record_status;
      android.widget.ImageView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      android.widget.SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_end;
      android.widget.TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.time_start;
      android.widget.TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven locals are non-null here. rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemChatTourListSiteBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cover, intro, recordStatus, seekBar, timeEnd, timeStart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
