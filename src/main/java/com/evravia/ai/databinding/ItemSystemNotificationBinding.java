/*
 * Declares the typed view fields and the single bound item for a system-notification list row, and
 * leaves setData to a subclass that does the binding. Every static inflate and bind overload
 * resolves to the data binding library's inflateInternal or bind with the item_system_notification
 * layout. The default binding component is used unless one is passed in. Callers get an instance
 * from one of these factories, then call setData to fill the avatar, name, content, time and
 * unread views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.SystemNotificationListData;

public abstract class ItemSystemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unread;

  /**
   * Holds the last item given to setData and stays null until then. getData only reads it back.
   */
  @Bindable
  protected SystemNotificationListData.SystemNotificationListItemData mData;

  protected ItemSystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView content, TextView name, ConstraintLayout rootView, TextView time,
      TextView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.rootView = rootView;
    this.time = time;
    this.unread = unread;
  }

  /**
   * ItemSystemNotificationBindingImpl stores the item, marks it dirty and schedules a rebind
   * rather than updating the views at once.
   */
  public abstract void setData(@Nullable SystemNotificationListData.SystemNotificationListItemData Data);

  @Nullable
  public SystemNotificationListData.SystemNotificationListItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, so this behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemNotificationBinding>inflateInternal(inflater, R.layout.item_system_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view somewhere
    // itself.
    return ViewDataBinding.<ItemSystemNotificationBinding>inflateInternal(inflater, R.layout.item_system_notification, null, false, component);
  }

  public static ItemSystemNotificationBinding bind(@NonNull View view) {
    // The default component is filled in here, as in the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes that
    // binding is of this type.
    return (ItemSystemNotificationBinding)bind(component, view, R.layout.item_system_notification);
  }
}
