/*
 * Holds direct references to the seven views of the right-side chat item layout and to its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds every
 * view by id and returns a complete instance, or throws an exception naming the first required id
 * that is missing.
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
 * A view binding class for the layout {@code item_rong_cloud_chat_right.xml}.
 * <p>
 * The binding variable names are the camelCase versions of the view
 * IDs within the layout.
 */
public final class ItemRongCloudChatRightBinding implements ViewBinding {
  /**
   * Root of the layout; callers reach it through getRoot.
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

  private ItemRongCloudChatRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRongCloudChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRongCloudChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params, because attachToRoot is false;
    // attaching happens below by hand. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_rong_cloud_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRongCloudChatRightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the id that
    // failed. Checks run from audio_recorder to quote_content, so only the first absent view in
    // that order appears in the message.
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

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRongCloudChatRightBinding((ConstraintLayout) rootView, audioRecorder,
          audioRecorderText, avatar, avatarBg, content, name, quoteContent);
    }
    // The numeric id is turned into its full resource name, for example a package-qualified
    // id/quote_content, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
