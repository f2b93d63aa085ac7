/*
 * Abstract data-binding base for pop_click_chat with nine public views: five ImageViews and four
 * TextViews. It declares no bindable variables, and the concrete class fills in the label texts.
 * Static inflate and bind factories build or attach the layout. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class PopClickChatBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the view array the subclass
     * maps; names follow the layout ids.
     */
    @NonNull
    public final android.widget.ImageView caiImage;
    @NonNull
    public final android.widget.TextView caiText;
    @NonNull
    public final android.widget.ImageView copyImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final android.widget.TextView zanAudio;
    @NonNull
    public final android.widget.ImageView zanAudioImage;
    @NonNull
    public final android.widget.TextView zanText;
    @NonNull
    public final android.widget.ImageView zanTextImage;
  /**
   * Parameter order is fixed. The subclass passes views in this order, not in their array-slot
   * order.
   */
  protected PopClickChatBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView caiImage, android.widget.TextView caiText
      , android.widget.ImageView copyImage, android.widget.ImageView shareImage
      , android.widget.TextView shareText, android.widget.TextView zanAudio
      , android.widget.ImageView zanAudioImage, android.widget.TextView zanText
      , android.widget.ImageView zanTextImage
  ) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.caiImage = caiImage;
    this.caiText = caiText;
    this.copyImage = copyImage;
    this.shareImage = shareImage;
    this.shareText = shareText;
    this.zanAudio = zanAudio;
    this.zanAudioImage = zanAudioImage;
    this.zanText = zanText;
    this.zanTextImage = zanTextImage;
  }

  @NonNull
    public static PopClickChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot true the inflated view is added to root. With false, root only supplies
      // layout parameters.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopClickChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<PopClickChatBinding>inflateInternal(inflater, R.layout.pop_click_chat, root, attachToRoot, component);
    }
  @NonNull
    public static PopClickChatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopClickChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the view gets no parent layout parameters and is not attached.
      return ViewDataBinding.<PopClickChatBinding>inflateInternal(inflater, R.layout.pop_click_chat, null, false, component);
    }
  @NonNull
    public static PopClickChatBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopClickChatBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast expects a view inflated from pop_click_chat, so that the runtime returns this
      // binding type.
      return (PopClickChatBinding)bind(component, view, R.layout.pop_click_chat);
    }
}
