/*
 * Declares typed, final references to the views of item_home, including a media3 PlayerView, a
 * cover image and count labels, together with the bindable HomeItemData variable. setData is
 * abstract, so a subclass such as ItemHomeBindingImpl decides which views the data reaches. All
 * inflate and bind overloads pass the item_home layout id to ViewDataBinding. When no component is
 * given they use DataBindingUtil.getDefaultComponent. Callers obtain a binding this way and then
 * supply data through setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.evravia.ai.R;

/**
 * Abstract base with typed references to the views of item_home; the Impl fills them.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView topCount;

  @NonNull
  public final TextView topCountIntro;

  @NonNull
  public final TextView bottomCount;

  @NonNull
  public final TextView bottomCountIntro;

  @NonNull
  public final ImageView subscribe;

  @NonNull
  public final ImageView product;

  @Bindable
  protected com.evravia.ai.model.HomeData.HomeItemData mData;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable local fields. The
   * views must be resolved before this runs, because they are stored directly into final fields.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoView,
      ImageView cover,
      View bottomBg,
      TextView name,
      TextView intro,
      TextView tag,
      TextView topCount,
      TextView topCountIntro,
      TextView bottomCount,
      TextView bottomCountIntro,
      ImageView subscribe,
      ImageView product) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.cover = cover;
    this.bottomBg = bottomBg;
    this.name = name;
    this.intro = intro;
    this.tag = tag;
    this.topCount = topCount;
    this.topCountIntro = topCountIntro;
    this.bottomCount = bottomCount;
    this.bottomCountIntro = bottomCountIntro;
    this.subscribe = subscribe;
    this.product = product;
  }

  /**
   * Implementations store the item and schedule a rebind instead of writing views immediately. Use
   * executePendingBindings when the views must update now.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.HomeData.HomeItemData data);

  @Nullable
  public com.evravia.ai.model.HomeData.HomeItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home into root, attaching only if attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home, since the binding is resolved by that layout
    // id.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
