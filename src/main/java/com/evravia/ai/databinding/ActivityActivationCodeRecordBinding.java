/*
 * Declares the views of activity_activation_code_record that code can reach, the back icon and the
 * included list exposed as a nested BaseSmartRvBinding, plus the factories for that layout. All
 * inflate overloads resolve to inflateInternal with this layout id and all bind overloads to the
 * id-based lookup; overloads without a component use DataBindingUtil.getDefaultComponent().
 * Because the include is a binding rather than a view, its own views are reached through
 * recyclerViewInclude.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

/**
 * Views of the activation-code record list: the back icon and the included refreshable list.
 */
public abstract class ActivityActivationCodeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * Nested binding for the included layout; its root sits in this layout's tree, so both bindings
   * refer to the same views.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  protected ActivityActivationCodeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static ActivityActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has effect when root is non-null, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCodeRecordBinding>inflateInternal(inflater, R.layout.activity_activation_code_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCodeRecordBinding>inflateInternal(inflater, R.layout.activity_activation_code_record, null, false, component);
  }

  public static ActivityActivationCodeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationCodeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_activation_code_record.
    return (ActivityActivationCodeRecordBinding)bind(component, view, R.layout.activity_activation_code_record);
  }
}
