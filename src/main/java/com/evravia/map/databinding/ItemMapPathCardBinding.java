/*
 * Declares the view fields and the data variable for the item_map_path_card layout, and offers
 * static factories that create or wrap it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.item_map_path_card. bind wraps an already inflated view the same way. A subclass
 * locates the views, hands them to the protected constructor to be stored once in the final
 * fields, and implements setData to store the item and schedule a rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;
import com.evravia.map.model.MapPathData;

public abstract class ItemMapPathCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audio;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView left;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mid;

  @NonNull
  public final TextView preView;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @Bindable
  protected MapPathData.MapPathItemData mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The view arguments arrive in the
   * order of the fields above, and the layout argument is stored as layout_2.
   */
  protected ItemMapPathCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audio, TextView confirm, Guideline guide, Guideline guide1, TextView intro,
      ConstraintLayout layout, TextView left, View line, View line2, TextView mid,
      TextView preView, TextView right, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.confirm = confirm;
    this.guide = guide;
    this.guide1 = guide1;
    this.intro = intro;
    this.layout_2 = layout;
    this.left = left;
    this.line = line;
    this.line2 = line2;
    this.mid = mid;
    this.preView = preView;
    this.right = right;
    this.title = title;
  }

  public abstract void setData(@Nullable MapPathData.MapPathItemData data);

  @Nullable
  public MapPathData.MapPathItemData getData() {
    return mData;
  }

  /**
   * root supplies the layout params for the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ItemMapPathCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; component may be null and is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemMapPathCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathCardBinding>inflateInternal(inflater, R.layout.item_map_path_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPathCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view gets no layout params from a parent and is not
   * attached to one.
   */
  @NonNull
  @Deprecated
  public static ItemMapPathCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathCardBinding>inflateInternal(inflater, R.layout.item_map_path_card, null, false, component);
  }

  public static ItemMapPathCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to come from item_map_path_card, the layout id handed to
   * ViewDataBinding's bind together with the component.
   */
  @Deprecated
  public static ItemMapPathCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapPathCardBinding)bind(component, view, R.layout.item_map_path_card);
  }
}
