/*
 * Declares typed fields for a home theme card and holds one bound HomeItemData, leaving setData to
 * a subclass that binds it. The fields cover a cover image and video player, the name, intro and
 * tag texts, a hand image, and a ViewSwitcher field, plus first and second layouts that each have
 * an image, a text and a gift label. Every static inflate and bind overload hands the item_theme
 * layout to the data binding library, using the default component unless one is passed. Callers
 * create an instance through a factory and then call setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeData;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView switcherFirstGift;

  @NonNull
  public final ImageView switcherFirstImage;

  @NonNull
  public final ConstraintLayout switcherFirstLayout;

  @NonNull
  public final TextView switcherFirstText;

  @NonNull
  public final TextView switcherSecondGift;

  @NonNull
  public final ImageView switcherSecondImage;

  @NonNull
  public final ConstraintLayout switcherSecondLayout;

  @NonNull
  public final TextView switcherSecondText;

  @NonNull
  public final TextView tag;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Holds the last item passed to setData and stays null until then. getData returns it unchanged.
   */
  @Bindable
  protected HomeData.HomeItemData mData;

  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, ImageView cover, ImageView handImage, TextView intro, TextView name,
      TextView switcherFirstGift, ImageView switcherFirstImage,
      ConstraintLayout switcherFirstLayout, TextView switcherFirstText,
      TextView switcherSecondGift, ImageView switcherSecondImage,
      ConstraintLayout switcherSecondLayout, TextView switcherSecondText, TextView tag,
      PlayerView videoView, ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.cover = cover;
    this.handImage = handImage;
    this.intro = intro;
    this.name = name;
    this.switcherFirstGift = switcherFirstGift;
    this.switcherFirstImage = switcherFirstImage;
    this.switcherFirstLayout = switcherFirstLayout;
    this.switcherFirstText = switcherFirstText;
    this.switcherSecondGift = switcherSecondGift;
    this.switcherSecondImage = switcherSecondImage;
    this.switcherSecondLayout = switcherSecondLayout;
    this.switcherSecondText = switcherSecondText;
    this.tag = tag;
    this.videoView = videoView;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * ItemThemeBindingImpl stores the item, sets a dirty bit and requests a rebind rather than
   * updating the views at once.
   */
  public abstract void setData(@Nullable HomeData.HomeItemData Data);

  @Nullable
  public HomeData.HomeItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, giving the same result as the deprecated overload called
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast expects it to be this
    // type.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
