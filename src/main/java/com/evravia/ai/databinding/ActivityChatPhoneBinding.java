/*
 * Exposes the chat phone screen's views, among them a blur background, a SpreadView behind the
 * close icon, a CheckBox and a PAGView animation, together with one bindable chat item. Callers
 * inflate or bind the activity_chat_phone layout through the static methods, which all reach the
 * data binding library with that layout id. The concrete subclass wires views into the constructor
 * and implements setData, which stores the item and schedules a rebind. getData returns whatever
 * was last set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.chat.view.SpreadView;
import com.evravia.chat.model.AiChatOpenData;

import org.libpag.PAGView;

public abstract class ActivityChatPhoneBinding extends ViewDataBinding {
  public final View blurBg;

  public final ImageView chatBg;

  public final ImageView chatClose;

  public final SpreadView chatCloseBg;

  public final RecyclerView chatRecyclerView;

  public final CheckBox chatRvStatus;

  public final ImageView iconBack;

  public final TextView recordStatusText;

  public final TextView recordText;

  public final PAGView recordingPag;

  public final TextView title;

  /**
   * Chat item for this screen; null until setData runs. The subclass reads its title and agent
   * background image when bindings execute.
   */
  @Bindable
  protected AiChatOpenData.AiChatOpenItemData mData;

  protected ActivityChatPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurBg, ImageView chatBg, ImageView chatClose, SpreadView chatCloseBg,
      RecyclerView chatRecyclerView, CheckBox chatRvStatus, ImageView iconBack,
      TextView recordStatusText, TextView recordText, PAGView recordingPag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBg = blurBg;
    this.chatBg = chatBg;
    this.chatClose = chatClose;
    this.chatCloseBg = chatCloseBg;
    this.chatRecyclerView = chatRecyclerView;
    this.chatRvStatus = chatRvStatus;
    this.iconBack = iconBack;
    this.recordStatusText = recordStatusText;
    this.recordText = recordText;
    this.recordingPag = recordingPag;
    this.title = title;
  }

  public AiChatOpenData.AiChatOpenItemData getData() {
    return mData;
  }

  /**
   * The subclass stores the item, sets a dirty bit and requests a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setData(AiChatOpenData.AiChatOpenItemData data);

  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root.
    return ViewDataBinding.<ActivityChatPhoneBinding>inflateInternal(inflater, R.layout.activity_chat_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityChatPhoneBinding>inflateInternal(inflater, R.layout.activity_chat_phone, null, false, component);
  }

  public static ActivityChatPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_chat_phone view; the cast relies on the library returning
    // this binding class for that layout id.
    return (ActivityChatPhoneBinding)bind(component, view, R.layout.activity_chat_phone);
  }
}
