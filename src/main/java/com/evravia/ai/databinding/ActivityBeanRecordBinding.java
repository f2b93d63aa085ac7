/*
 * Gives typed access to the activity_bean_record layout: a back icon, a title, two texts for time
 * and type, and a binding for an included list layout. It holds no bindable data, so it only
 * offers fields and factory methods. inflate builds the layout, and bind wraps an existing tree.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which call ViewDataBinding.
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

public abstract class ActivityBeanRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView allType;

  @NonNull
  public final ImageView iconBack;

  /**
   * A binding for an included layout rather than a view; the list's own views sit behind it.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  /**
   * Each field is set from its argument as given, in this order; the subclass supplies the
   * matching mapped objects.
   */
  protected ActivityBeanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, TextView allType, ImageView iconBack, BaseSmartRvBinding recyclerViewInclude,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.allType = allType;
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bean_record and optionally attaches it to root.
    return ViewDataBinding.<ActivityBeanRecordBinding>inflateInternal(inflater, R.layout.activity_bean_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ActivityBeanRecordBinding>inflateInternal(inflater, R.layout.activity_bean_record, null, false, component);
  }

  public static ActivityBeanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeanRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout; otherwise the cast to this type fails.
    return (ActivityBeanRecordBinding)bind(component, view, R.layout.activity_bean_record);
  }
}
