/*
 * Declares the binding for item_home_theme_bottom. It exposes seven view references: three plain
 * Views (bg, frontBg, line), the ImageView cover, the TextViews intro and title, and a
 * RecyclerView. It also declares one bindable ThemeTourData variable.
 * ItemHomeThemeBottomBindingImpl supplies setData and fills cover, intro and title from that data.
 * The plain Views and the RecyclerView are not written by that class's executeBindings. The
 * inflate and bind overloads resolve to ViewDataBinding with this layout's id, taking the default
 * component from DataBindingUtil when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData;

public abstract class ItemHomeThemeBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View frontBg;

  @NonNull
  public final TextView intro;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The last value passed to setData, returned as is by getData. It is null until first set.
   */
  @Bindable
  protected ThemeTourData mData;

  protected ItemHomeThemeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView cover, View frontBg, TextView intro, View line, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cover = cover;
    this.frontBg = frontBg;
    this.intro = intro;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setData(@Nullable ThemeTourData data);

  @Nullable
  public ThemeTourData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeThemeBottomBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and is left unattached
    // for the caller to add.
    return ViewDataBinding.<ItemHomeThemeBottomBinding>inflateInternal(inflater, R.layout.item_home_theme_bottom, null, false, component);
  }

  public static ItemHomeThemeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeThemeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_home_theme_bottom. The view
    // should be the root of that layout.
    return (ItemHomeThemeBottomBinding)bind(component, view, R.layout.item_home_theme_bottom);
  }
}
