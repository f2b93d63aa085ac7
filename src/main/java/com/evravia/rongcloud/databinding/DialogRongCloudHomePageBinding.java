/*
 * Declares typed view fields for a home page dialog and the static entry points that inflate it or
 * bind an existing view. The dialog has an avatar, a close image, a nickname, a title, a chip list
 * of tags, and a group section nested in the root layout. Every inflate and bind overload goes
 * through ViewDataBinding using layout dialog_rong_cloud_home_page. The overloads without a
 * component pass DataBindingUtil's default one. Only a subclass can create an instance.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.evravia.rongcloud.R;

public abstract class DialogRongCloudHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  /**
   * A second ConstraintLayout next to layoutRoot; this class gives it no behavior.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView nickname;

  /**
   * A Material ChipGroup; this class adds no chips, so its contents come from the caller.
   */
  @NonNull
  public final ChipGroup tagList;

  @NonNull
  public final TextView title;

  /**
   * Stores the seven views a subclass resolved, which must be passed in this parameter order;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected DialogRongCloudHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView close, ConstraintLayout groupLayout,
      ConstraintLayout layoutRoot, TextView nickname, ChipGroup tagList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.close = close;
    this.groupLayout = groupLayout;
    this.layoutRoot = layoutRoot;
    this.nickname = nickname;
    this.tagList = tagList;
    this.title = title;
  }

  @NonNull
  public static DialogRongCloudHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as the deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRongCloudHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rong_cloud_home_page and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRongCloudHomePageBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRongCloudHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRongCloudHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout params from a parent.
    return ViewDataBinding.<DialogRongCloudHomePageBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_home_page, null, false, component);
  }

  public static DialogRongCloudHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRongCloudHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_rong_cloud_home_page layout.
    return (DialogRongCloudHomePageBinding)bind(component, view, R.layout.dialog_rong_cloud_home_page);
  }
}
