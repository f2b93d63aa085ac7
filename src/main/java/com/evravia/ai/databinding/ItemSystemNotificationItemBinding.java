/*
 * Declares the typed view fields and the single bound item for a system-notification detail row,
 * and leaves setData to a subclass that performs the binding. Every inflate and bind overload
 * passes the item_system_notification_item layout to the data binding library, using the default
 * component unless one is supplied. Callers create an instance through a factory and then call
 * setData to fill the title, intro, time, detail and unread views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.SystemNotificationData;

public abstract class ItemSystemNotificationItemBinding extends ViewDataBinding {
  /**
   * The background, line and unread views are typed as plain View, not TextView.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unread;

  /**
   * Holds the last item passed to setData and stays null until then. getData returns it unchanged.
   */
  @Bindable
  protected SystemNotificationData.SystemNotificationItemData mData;

  protected ItemSystemNotificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, TextView detail, TextView intro, TextView itemTime, View line,
      TextView time, TextView title, View unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.detail = detail;
    this.intro = intro;
    this.itemTime = itemTime;
    this.line = line;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }

  /**
   * ItemSystemNotificationItemBindingImpl stores the item, sets a dirty bit and requests a rebind
   * instead of writing the views directly.
   */
  public abstract void setData(@Nullable SystemNotificationData.SystemNotificationItemData Data);

  @Nullable
  public SystemNotificationData.SystemNotificationItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemSystemNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemNotificationItemBinding>inflateInternal(inflater, R.layout.item_system_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<ItemSystemNotificationItemBinding>inflateInternal(inflater, R.layout.item_system_notification_item, null, false, component);
  }

  public static ItemSystemNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds; the cast expects that binding to be of
    // this type.
    return (ItemSystemNotificationItemBinding)bind(component, view, R.layout.item_system_notification_item);
  }
}
