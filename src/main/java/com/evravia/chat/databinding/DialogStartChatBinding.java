/*
 * Declares the views of the start-chat dialog for data binding, including a PAGView from libpag.
 * The static inflate and bind methods all reach ViewDataBinding with R.layout.dialog_start_chat.
 * That call builds the concrete subclass, which passes the found views to the protected
 * constructor. Overloads lacking a component use DataBindingUtil's default.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

/**
 * Binding for dialog_start_chat.
 */
public abstract class DialogStartChatBinding extends ViewDataBinding {
  @NonNull
  public final org.libpag.PAGView audioPag;

  @NonNull
  public final android.view.View audioPagBg;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView intro;

  /**
   * The layout's root, which the subclass passes in from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView progress;

  @NonNull
  public final android.widget.TextView start;

  protected DialogStartChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.libpag.PAGView audioPag,
      android.view.View audioPagBg,
      android.widget.ImageView avatar,
      android.widget.TextView intro,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      android.widget.TextView progress,
      android.widget.TextView start) {
    // The base class receives the component, root and local field count first. The view fields are
    // then set once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPag = audioPag;
    this.audioPagBg = audioPagBg;
    this.avatar = avatar;
    this.intro = intro;
    this.layoutRoot = layoutRoot;
    this.progress = progress;
    this.start = start;
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the library creates.
    return ViewDataBinding.<DialogStartChatBinding>inflateInternal(inflater, R.layout.dialog_start_chat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<DialogStartChatBinding>inflateInternal(inflater, R.layout.dialog_start_chat, null, false, component);
  }

  public static DialogStartChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_start_chat.
    return (DialogStartChatBinding)bind(component, view, R.layout.dialog_start_chat);
  }
}
