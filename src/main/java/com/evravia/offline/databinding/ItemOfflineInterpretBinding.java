/*
 * Declares typed fields for the cover image, divider, name label, progress bar, progress text and
 * status icon of the item_offline_interpret layout, and holds the OfflineInterpretData row shown
 * by that item. The data is set only through the abstract setData, which the subclass implements
 * by storing it in mData and scheduling a rebind; getData reads it back. Static factories inflate
 * the layout or bind a view, and the shorter overloads add DataBindingUtil's default component.
 */
package com.evravia.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.offline.R;
import com.evravia.offline.db.model.OfflineInterpretData;

public abstract class ItemOfflineInterpretBinding extends ViewDataBinding {
  /**
   * Marked Bindable so changes to it can be announced under its BR id; it stays null until setData
   * is called, and the subclass treats null as an empty item.
   */
  @Bindable
  protected OfflineInterpretData mData;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView status;

  protected ItemOfflineInterpretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View line, TextView name, ProgressBar progressBar, TextView progressText,
      ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.line = line;
    this.name = name;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.status = status;
  }

  /**
   * Implemented by the subclass; null is allowed and clears what the item shows.
   */
  public abstract void setData(@Nullable OfflineInterpretData data);

  @Nullable
  public OfflineInterpretData getData() {
    return mData;
  }

  public static ItemOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_interpret, root, attachToRoot, component);
  }

  public static ItemOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is not added to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_interpret, null, false, component);
  }

  public static ItemOfflineInterpretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineInterpretBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfflineInterpretBinding)bind(component, view, R.layout.item_offline_interpret);
  }
}
