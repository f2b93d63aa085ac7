/*
 * Typed handle for the activity_game_image_preview layout. The static inflate overloads inflate
 * that layout, and the bind overloads wrap a view that was inflated earlier. Both paths go through
 * ViewDataBinding, which builds the concrete subclass. That subclass locates the views and passes
 * them to the protected constructor, which fills the final fields. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class ActivityGameImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uid;

  /**
   * Each view arrives already located by the subclass. In ActivityGameImagePreviewBindingImpl,
   * layout is the root from slot 0 and the other eight views come from slots 1 to 8.
   */
  protected ActivityGameImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView content, ImageView iconBack, ImageView image,
      ConstraintLayout layout, TextView nickName, ImageView qrcode, TextView title, TextView uid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.iconBack = iconBack;
    this.image = image;
    this.layout = layout;
    this.nickName = nickName;
    this.qrcode = qrcode;
    this.title = title;
    this.uid = uid;
  }

  @NonNull
  public static ActivityGameImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id and returns the binding that ViewDataBinding
    // creates for that layout.
    return ViewDataBinding.<ActivityGameImagePreviewBinding>inflateInternal(inflater, R.layout.activity_game_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied to the
    // inflated root view.
    return ViewDataBinding.<ActivityGameImagePreviewBinding>inflateInternal(inflater, R.layout.activity_game_image_preview, null, false, component);
  }

  public static ActivityGameImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the existing view, and the
    // result is cast to this type.
    return (ActivityGameImagePreviewBinding)bind(component, view, R.layout.activity_game_image_preview);
  }
}
