/*
 * Declares the seven views of dialog_rong_cloud_recommend_group as public final fields and offers
 * inflate and bind to obtain a binding. It declares no bindable variable and no setData, so the
 * views are reached only by reference, and the code holding the binding sets all their content.
 * The shortcut overloads pass DataBindingUtil's default component to the overloads that take one,
 * which select the layout through R.layout.dialog_rong_cloud_recommend_group.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Binding for dialog_rong_cloud_recommend_group.
 */
public abstract class DialogRongCloudRecommendGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelSelect;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout groupLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView quickJoin;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView select;

  /**
   * Views arrive in field-name order, from cancelSelect through select, so a subclass must pass
   * its slots in exactly this order.
   */
  protected DialogRongCloudRecommendGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelSelect,
      android.widget.ImageView close,
      androidx.constraintlayout.widget.ConstraintLayout groupLayout,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      android.widget.TextView quickJoin,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSelect = cancelSelect;
    this.close = close;
    this.groupLayout = groupLayout;
    this.layoutRoot = layoutRoot;
    this.quickJoin = quickJoin;
    this.recyclerView = recyclerView;
    this.select = select;
  }

  @NonNull
  public static DialogRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogRongCloudRecommendGroupBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_recommend_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so a container's layout params are not applied and the caller attaches
    // the root.
    return ViewDataBinding.<DialogRongCloudRecommendGroupBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_recommend_group, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static DialogRongCloudRecommendGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRongCloudRecommendGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was inflated elsewhere, and view must be that tree's root.
    return (DialogRongCloudRecommendGroupBinding)bind(component, view, R.layout.dialog_rong_cloud_recommend_group);
  }
}
