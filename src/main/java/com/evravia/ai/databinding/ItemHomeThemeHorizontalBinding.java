/*
 * Declares the four views of one card in item_home_theme_horizontal and the list item it shows. It
 * also provides the inflate and bind entry points that return the subclass. The views are public
 * final and are filled once in the constructor, so callers can reach them directly.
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

import com.evravia.ai.R;
import com.evravia.ai.model.HomeThemeHorizontalListData;

/**
 * Binding for item_home_theme_horizontal.
 */
public abstract class ItemHomeThemeHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  /**
   * Holds the last item given to setData; getData returns it unchanged, and it is null until the
   * first call.
   */
  @Bindable
  protected HomeThemeHorizontalListData.HomeThemeHorizontalListItemData mData;

  /**
   * The subclass casts each argument from its bindings slot, so a view of the wrong type in a slot
   * fails with ClassCastException at construction.
   */
  protected ItemHomeThemeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, ImageView image, TextView intro, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.intro = intro;
    this.name = name;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind.
   */
  public abstract void setData(@Nullable HomeThemeHorizontalListData.HomeThemeHorizontalListItemData data);

  @Nullable
  public HomeThemeHorizontalListData.HomeThemeHorizontalListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeThemeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeThemeHorizontalBinding>inflateInternal(inflater, R.layout.item_home_theme_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeThemeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeThemeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemHomeThemeHorizontalBinding>inflateInternal(inflater, R.layout.item_home_theme_horizontal, null, false, component);
  }

  public static ItemHomeThemeHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeThemeHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout; the cast relies on the view having been inflated from
    // item_home_theme_horizontal.
    return (ItemHomeThemeHorizontalBinding)bind(component, view, R.layout.item_home_theme_horizontal);
  }
}
