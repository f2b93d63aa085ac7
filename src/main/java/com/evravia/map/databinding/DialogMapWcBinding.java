/*
 * Holds final, typed references to the views of the dialog_map_wc layout and provides the static
 * ways to obtain one: inflating that layout or wrapping a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. Those twins pass R.layout.dialog_map_wc to ViewDataBinding, which performs
 * the inflation or lookup. Subclasses such as DialogMapWcBindingImpl hand in the found views
 * through the protected constructor, so each field is assigned exactly once.
 */
package com.evravia.map.databinding;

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

import com.google.android.material.chip.ChipGroup;
import com.evravia.map.R;

public abstract class DialogMapWcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  /**
   * Called layout_2 although the constructor parameter that fills it is named layout; callers must
   * use this field name to reach that view.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final ChipGroup tags;

  @NonNull
  public final TextView title;

  /**
   * Views are taken by position in this parameter order. Swapping two same-typed arguments, such
   * as intro and title or the two ConstraintLayouts, still compiles but points the fields at the
   * wrong views.
   */
  protected DialogMapWcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView intro, ConstraintLayout layout, ConstraintLayout layoutRoot,
      View line, TextView navigation, ChipGroup tags, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.intro = intro;
    this.layout_2 = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.navigation = navigation;
    this.tags = tags;
    this.title = title;
  }

  @NonNull
  public static DialogMapWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapWcBinding>inflateInternal(inflater, R.layout.dialog_map_wc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMapWcBinding>inflateInternal(inflater, R.layout.dialog_map_wc, null, false, component);
  }

  public static DialogMapWcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapWcBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMapWcBinding)bind(component, view, R.layout.dialog_map_wc);
  }
}
