/*
 * Typed view handle for the activity_chat_phone layout, holding its eleven views, among them a
 * custom SpreadView and a PAGView used for recording, and one bindable AiChatOpenItemData.
 * Instances come from the inflate or bind factories, which hand the layout to ViewDataBinding to
 * build the concrete class. The concrete class uses the item for the title and chat background;
 * the recording, close and status views are left for the caller to drive.
 */
package com.evravia.chat.databinding;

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

import com.evravia.chat.R;
import com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData;
import com.evravia.chat.view.SpreadView;

import org.libpag.PAGView;

/**
 * Abstract so the concrete subclass supplies setData and the rebinding, while screen code uses
 * only these view fields.
 */
public abstract class ActivityChatPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View blurBg;

  @NonNull
  public final ImageView chatBg;

  @NonNull
  public final ImageView chatClose;

  @NonNull
  public final SpreadView chatCloseBg;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final CheckBox chatRvStatus;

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
   * Latest item given to setData; while it is null the concrete binding clears the title and
   * passes a null background image.
   */
  @Bindable
  protected AiChatOpenItemData mData;

  /**
   * Stores each view passed from the subclass, in order, into its final field.
   */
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

  /**
   * Stores the item and requests a rebind, so the views change on the next binding pass rather
   * than at once.
   */
  public abstract void setData(@Nullable AiChatOpenItemData data);

  @Nullable
  public AiChatOpenItemData getData() {
    return mData;
  }

  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here with the fixed activity_chat_phone layout.
    return ViewDataBinding.<ActivityChatPhoneBinding>inflateInternal(inflater, R.layout.activity_chat_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, Object)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatPhoneBinding>inflateInternal(inflater, R.layout.activity_chat_phone, null, false, component);
  }

  public static ActivityChatPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}.
   */
  @Deprecated
  public static ActivityChatPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that was inflated from activity_chat_phone.
    return (ActivityChatPhoneBinding)bind(component, view, R.layout.activity_chat_phone);
  }
}
