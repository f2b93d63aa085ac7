/*
 * Gives typed access to the views of activity_chat_tour_phone through plain view binding, with no
 * data binding expressions or rebinds. inflate builds the layout and hands its root to bind. bind
 * looks up thirteen child views by id in a fixed order and builds an instance only when all of
 * them are found. The first id not found stops the lookup with a NullPointerException naming that
 * resource. After creation nothing changes: getRoot returns the root cast to ConstraintLayout, and
 * the children sit in public final fields.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.ai.R;
import com.evravia.chat.view.SpreadView;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

public final class ActivityChatTourPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blurBg;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final PAGImageView chatBgPag;

  @NonNull
  public final ImageView chatClose;

  @NonNull
  public final SpreadView chatCloseBg;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final CheckBox chatRvStatus;

  @NonNull
  public final CheckBox chatTipsStatus;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView recordStatusText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final PAGView recordingPag;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityChatTourPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View blurBg,
      @NonNull ImageView chatBg, @NonNull PAGImageView chatBgPag, @NonNull ImageView chatClose,
      @NonNull SpreadView chatCloseBg, @NonNull RecyclerView chatRecyclerView,
      @NonNull CheckBox chatRvStatus, @NonNull CheckBox chatTipsStatus,
      @NonNull ImageView iconBack, @NonNull TextView recordStatusText,
      @NonNull TextView recordText, @NonNull PAGView recordingPag, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurBg = blurBg;
    this.chatBg = chatBg;
    this.chatBgPag = chatBgPag;
    this.chatClose = chatClose;
    this.chatCloseBg = chatCloseBg;
    this.chatRecyclerView = chatRecyclerView;
    this.chatRvStatus = chatRvStatus;
    this.chatTipsStatus = chatTipsStatus;
    this.iconBack = iconBack;
    this.recordStatusText = recordStatusText;
    this.recordText = recordText;
    this.recordingPag = recordingPag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTourPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's parent-dependent layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTourPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, which is what bind needs. Attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_chat_tour_phone, parent, false);
    // Passing attachToParent true with a null parent makes parent.addView throw a
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTourPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails it still names that id for the error after
    // the block.
    int id;
    // Labeled block: any break skips the return below and falls through to the error, so one throw
    // site covers all thirteen lookups.
    missingId: {
      id = R.id.blur_bg;
      // Searches the views under rootView by id; a null result means the layout has no such view.
      View blurBg = ViewBindings.findChildViewById(rootView, id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.chat_bg;
      ImageView chatBg = ViewBindings.findChildViewById(rootView, id);
      if (chatBg == null) {
        break missingId;
      }

      id = R.id.chat_bg_pag;
      PAGImageView chatBgPag = ViewBindings.findChildViewById(rootView, id);
      if (chatBgPag == null) {
        break missingId;
      }

      id = R.id.chat_close;
      ImageView chatClose = ViewBindings.findChildViewById(rootView, id);
      if (chatClose == null) {
        break missingId;
      }

      id = R.id.chat_close_bg;
      SpreadView chatCloseBg = ViewBindings.findChildViewById(rootView, id);
      if (chatCloseBg == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_rv_status;
      CheckBox chatRvStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatRvStatus == null) {
        break missingId;
      }

      id = R.id.chat_tips_status;
      CheckBox chatTipsStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsStatus == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.record_status_text;
      TextView recordStatusText = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusText == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.recording_pag;
      PAGView recordingPag = ViewBindings.findChildViewById(rootView, id);
      if (recordingPag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ActivityChatTourPhoneBinding((ConstraintLayout) rootView, blurBg, chatBg,
          chatBgPag, chatClose, chatCloseBg, chatRecyclerView, chatRvStatus, chatTipsStatus,
          iconBack, recordStatusText, recordText, recordingPag, title);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
