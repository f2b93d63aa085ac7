/*
 * Declares typed view fields for the group settings screen and the static entry points that
 * inflate it or bind an existing view. The screen includes text rows, two switch images, a member
 * list, a scroll container and a plain background view. Every inflate and bind path ends in
 * ViewDataBinding using layout activity_rong_cloud_setting. The overloads without a component pass
 * DataBindingUtil's default component. Only a subclass can create an instance, because the
 * constructor is protected.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudSettingBinding extends ViewDataBinding {
  /**
   * Text row whose label the subclass writes; chatOnTopSwitch is its separate image toggle.
   */
  @NonNull
  public final TextView chatOnTop;

  @NonNull
  public final ImageView chatOnTopSwitch;

  @NonNull
  public final TextView checkMember;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupQuite;

  @NonNull
  public final TextView groupReport;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView messageNotification;

  /**
   * Image shown beside messageNotification; any toggling is done by code outside this class.
   */
  @NonNull
  public final ImageView messageNotificationSwitch;

  @NonNull
  public final TextView nameInGroup;

  @NonNull
  public final TextView nickname;

  /**
   * Declared as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View numberBg;

  @NonNull
  public final TextView numberTitle;

  /**
   * The member list; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Eighteen views are stored in declaration order; a subclass has to pass them in exactly this
   * parameter order, and _localFieldCount is 0 in the subclass shown.
   */
  protected ActivityRongCloudSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatOnTop, ImageView chatOnTopSwitch, TextView checkMember,
      TextView groupName, TextView groupQuite, TextView groupReport, ImageView icon,
      ImageView iconBack, ConstraintLayout layoutRoot, TextView messageNotification,
      ImageView messageNotificationSwitch, TextView nameInGroup, TextView nickname, View numberBg,
      TextView numberTitle, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatOnTop = chatOnTop;
    this.chatOnTopSwitch = chatOnTopSwitch;
    this.checkMember = checkMember;
    this.groupName = groupName;
    this.groupQuite = groupQuite;
    this.groupReport = groupReport;
    this.icon = icon;
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.messageNotification = messageNotification;
    this.messageNotificationSwitch = messageNotificationSwitch;
    this.nameInGroup = nameInGroup;
    this.nickname = nickname;
    this.numberBg = numberBg;
    this.numberTitle = numberTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as calling the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rong_cloud_setting under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityRongCloudSettingBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityRongCloudSettingBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_setting, null, false, component);
  }

  public static ActivityRongCloudSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_rong_cloud_setting layout.
    return (ActivityRongCloudSettingBinding)bind(component, view, R.layout.activity_rong_cloud_setting);
  }
}
