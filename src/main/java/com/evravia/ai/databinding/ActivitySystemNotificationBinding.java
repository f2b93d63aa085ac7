/*
 * Gives typed access to the views of the activity_system_notification layout, including the
 * binding of an included layout. A concrete subclass supplies the views and the included binding
 * to the protected constructor, which keeps each one in a final field. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView msgClear;

  /**
   * The binding object of an included layout, not a single view. The views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored unchanged. The subclass must pass them in exactly this parameter
   * order, or the fields would refer to the wrong objects.
   */
  protected ActivitySystemNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, ImageView msgClear,
      BaseSmartRvBinding recyclerViewInclude, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.msgClear = msgClear;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout parameters, following the
    // usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_system_notification and returns the binding that the data binding mapper
    // creates for that layout id.
    return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, null, false, component);
  }

  public static ActivitySystemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the activity_system_notification layout id and casts it, so the
    // view must be the root of that layout.
    return (ActivitySystemNotificationBinding)bind(component, view, R.layout.activity_system_notification);
  }
}
