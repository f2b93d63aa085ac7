/*
 * Gives typed access to the views of the activity_chat_password layout: background images
 * including a PAGImageView from libpag, an EditText, four separate password TextViews, title and
 * content texts, a chat text, a back icon and a plain top-background View. It declares no bindable
 * variable, so it only stores views and offers factory methods. The inflate overloads build the
 * layout, and the bind overloads wrap a tree that already exists. The default-component forms
 * delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

import org.libpag.PAGImageView;

public abstract class ActivityChatPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  /**
   * A PAGImageView from the libpag library, not a standard ImageView.
   */
  @NonNull
  public final PAGImageView bgPag;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconBack;

  /**
   * One of four separate TextViews, password1 to password4. Any handling of their contents is done
   * outside this class.
   */
  @NonNull
  public final TextView password1;

  @NonNull
  public final TextView password2;

  @NonNull
  public final TextView password3;

  @NonNull
  public final TextView password4;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topBg;

  /**
   * Twelve view arguments are stored in the order given; a subclass must pass them in that same
   * order.
   */
  protected ActivityChatPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, PAGImageView bgPag, TextView chat, TextView content,
      EditText editText, ImageView iconBack, TextView password1, TextView password2,
      TextView password3, TextView password4, TextView title, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgPag = bgPag;
    this.chat = chat;
    this.content = content;
    this.editText = editText;
    this.iconBack = iconBack;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.title = title;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityChatPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat_password and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChatPasswordBinding>inflateInternal(inflater, R.layout.activity_chat_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view where it is needed.
    return ViewDataBinding.<ActivityChatPasswordBinding>inflateInternal(inflater, R.layout.activity_chat_password, null, false, component);
  }

  public static ActivityChatPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to succeed.
    return (ActivityChatPasswordBinding)bind(component, view, R.layout.activity_chat_password);
  }
}
