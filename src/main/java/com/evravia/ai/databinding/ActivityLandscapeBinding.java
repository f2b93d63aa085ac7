/*
 * Holds typed references to the views of the activity_landscape layout. It also offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory passes R.layout.activity_landscape to the data binding library's inflateInternal or
 * bind, and the library builds the concrete subclass that fills these fields through the protected
 * constructor. Callers then read the public fields instead of looking views up by id.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.view.MapView;
import com.evravia.chat.view.ChatDialogView;

/**
 * Abstract so the library can return its concrete subclass. All twelve view fields are final and
 * are set once, in the constructor.
 */
public abstract class ActivityLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final ChatDialogView chatView;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final MapView largeImageView;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView wc;

  /**
   * Views arrive by position, so this parameter order must match the argument order in the
   * subclass's super call. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would wire the wrong view to the field.
   */
  protected ActivityLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatDialogView chatView, TextView exit, ImageView folder, ImageView iconBack,
      MapView largeImageView, LinearLayout layoutMore, TextView moreIcon, TextView path,
      TextView suggestion, TextView title, View topBg, TextView wc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.exit = exit;
    this.folder = folder;
    this.iconBack = iconBack;
    this.largeImageView = largeImageView;
    this.layoutMore = layoutMore;
    this.moreIcon = moreIcon;
    this.path = path;
    this.suggestion = suggestion;
    this.title = title;
    this.topBg = topBg;
    this.wc = wc;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so callers of the non-deprecated overload never
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandscapeBinding>inflateInternal(inflater, R.layout.activity_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to the hierarchy.
    return ViewDataBinding.<ActivityLandscapeBinding>inflateInternal(inflater, R.layout.activity_landscape, null, false, component);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_landscape; the library chooses the subclass from that
    // layout id before this cast.
    return (ActivityLandscapeBinding)bind(component, view, R.layout.activity_landscape);
  }
}
