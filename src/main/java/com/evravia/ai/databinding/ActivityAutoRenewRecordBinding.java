/*
 * Gives typed access to the three pieces of the activity_auto_renew_record layout: the back icon,
 * the title text, and a binding for an included list layout. It declares no bindable variables, so
 * callers only create it and use the fields. The inflate overloads create the layout, and the bind
 * overloads wrap an existing tree; the default-component forms forward to the deprecated ones,
 * which call ViewDataBinding.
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

public abstract class ActivityAutoRenewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * A binding object for an included layout, not a view; the list's own views are reached through
   * it.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * Fields are set from the arguments as given; the subclass decides which mapped object fills
   * each one.
   */
  protected ActivityAutoRenewRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBack, BaseSmartRvBinding recyclerViewInclude,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @NonNull
  public static ActivityAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate overload to activity_auto_renew_record.
    return ViewDataBinding.<ActivityAutoRenewRecordBinding>inflateInternal(inflater, R.layout.activity_auto_renew_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoRenewRecordBinding>inflateInternal(inflater, R.layout.activity_auto_renew_record, null, false, component);
  }

  public static ActivityAutoRenewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoRenewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from this layout, or the binding built for it won't be of this type and
    // the cast fails.
    return (ActivityAutoRenewRecordBinding)bind(component, view, R.layout.activity_auto_renew_record);
  }
}
