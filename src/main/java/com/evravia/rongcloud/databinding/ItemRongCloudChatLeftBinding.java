/*
 * Holds direct references to the seven views of the left-side chat item layout and to its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * view by id and either returns a filled instance or throws an exception naming the first id it
 * could not find.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.rongcloud.R;

/**
 * A view binding class for the layout {@code item_rong_cloud_chat_left.xml}.
 * <p>
 * The binding variable names are the camelCase versions of the view
 * IDs within the layout.
 */
public final class ItemRongCloudChatLeftBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioRecorder;

  @NonNull
  public final TextView audioRecorderText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quoteContent;

  private ItemRongCloudChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioRecorder, @NonNull TextView audioRecorderText,
      @NonNull ImageView avatar, @NonNull View avatarBg, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView quoteContent) {
    this.rootView = rootView;
    this.audioRecorder = audioRecorder;
    this.audioRecorderText = audioRecorderText;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.content = content;
    this.name = name;
    this.quoteContent = quoteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRongCloudChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets the inflater use the parent
    // to build layout params. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rong_cloud_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudChatLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // not found. The lookups run in a fixed order, so when several views are absent only the
    // earliest one is reported, with audio_recorder checked first and quote_content last.
    missingId: {
      id = R.id.audio_recorder;
      ImageView audioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (audioRecorder == null) {
        break missingId;
      }

      id = R.id.audio_recorder_text;
      TextView audioRecorderText = ViewBindings.findChildViewById(rootView, id);
      if (audioRecorderText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quote_content;
      TextView quoteContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when all seven children were found.
      return new ItemRongCloudChatLeftBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, avatarBg, content, name, quoteContent);
    }
    // getResourceName turns the numeric id into its full resource name, such as a
    // package-qualified id/avatar_bg, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
