/*
 * Declares the view fields and the MapPathItemRouteData variable for the item_map_path_record
 * layout, with static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.item_map_path_record. The protected constructor stores the views handed in by a
 * subclass, which locates them and implements setData.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.map.R;
import com.evravia.map.model.MapPathData;

public abstract class ItemMapPathRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView recordStatus;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeStart;

  /**
   * Returned by getData and null until setData assigns it. The subclass reports changes through
   * notifyPropertyChanged(BR.data).
   */
  @Bindable
  protected MapPathData.MapPathItemData.MapPathItemRouteData mData;

  /**
   * The views arrive in the order of the field list above, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemMapPathRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView distance, ImageView hot, TextView name, ImageView recordStatus,
      SeekBar seekBar, Space space, TextView timeEnd, TextView timeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.distance = distance;
    this.hot = hot;
    this.name = name;
    this.recordStatus = recordStatus;
    this.seekBar = seekBar;
    this.space = space;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
  }

  public abstract void setData(@Nullable MapPathData.MapPathItemData.MapPathItemRouteData data);

  @Nullable
  public MapPathData.MapPathItemData.MapPathItemRouteData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself;
   * with true, the view is also added to root.
   */
  @NonNull
  public static ItemMapPathRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPathRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathRecordBinding>inflateInternal(inflater, R.layout.item_map_path_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPathRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with no parent: the view gets no parent layout params and is not attached.
   */
  @NonNull
  @Deprecated
  public static ItemMapPathRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathRecordBinding>inflateInternal(inflater, R.layout.item_map_path_record, null, false, component);
  }

  public static ItemMapPathRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for R.layout.item_map_path_record to this type, so the view
   * is expected to come from that layout.
   */
  @Deprecated
  public static ItemMapPathRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapPathRecordBinding)bind(component, view, R.layout.item_map_path_record);
  }
}
