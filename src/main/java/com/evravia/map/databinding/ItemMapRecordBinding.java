/*
 * Declares the view fields and the IncludeViewItemData variable for the item_map_record layout,
 * and offers static inflate and bind factories that create or wrap it. Overloads without a
 * component use DataBindingUtil's default component, and all of them end in inflateInternal or
 * bind with R.layout.item_map_record. A subclass supplies the located views to the protected
 * constructor and implements setData.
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
import com.evravia.map.model.IncludeViewData;

public abstract class ItemMapRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView listenStatus;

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

  @Bindable
  protected IncludeViewData.IncludeViewItemData mData;

  /**
   * The eleven view parameters follow the field order above, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemMapRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView chat, TextView distance, ImageView hot, ImageView listenStatus, TextView name,
      ImageView recordStatus, SeekBar seekBar, Space space, TextView timeEnd, TextView timeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.chat = chat;
    this.distance = distance;
    this.hot = hot;
    this.listenStatus = listenStatus;
    this.name = name;
    this.recordStatus = recordStatus;
    this.seekBar = seekBar;
    this.space = space;
    this.timeEnd = timeEnd;
    this.timeStart = timeStart;
  }

  public abstract void setData(@Nullable IncludeViewData.IncludeViewItemData data);

  @Nullable
  public IncludeViewData.IncludeViewItemData getData() {
    return mData;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static ItemMapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; a null component is passed as is to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemMapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapRecordBinding>inflateInternal(inflater, R.layout.item_map_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates with a null parent and attachToRoot false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemMapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapRecordBinding>inflateInternal(inflater, R.layout.item_map_record, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to come from item_map_record so that the cast
   * in the overload below holds.
   */
  public static ItemMapRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapRecordBinding)bind(component, view, R.layout.item_map_record);
  }
}
