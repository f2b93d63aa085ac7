/*
 * Declares the typed views of the personal-information settings layout and the static ways to get
 * a binding for it. inflate builds a new view tree from R.layout.activity_setting_personal_info,
 * while bind wraps a view that is already inflated. The constructor receives the five views a
 * subclass has located and keeps them in final fields for callers. Rebinding and the dirty state
 * are left to the subclass.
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

import com.evravia.ai.R;

public abstract class ActivitySettingPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipmentAndLocationInformation;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView userBehaviorInformation;

  @NonNull
  public final TextView userIdentityInformation;

  /**
   * Subclasses pass views already located in the layout; each is stored once and the fields never
   * change afterwards.
   */
  protected ActivitySettingPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView equipmentAndLocationInformation, ImageView iconBack,
      TextView personalInformation, TextView userBehaviorInformation,
      TextView userIdentityInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentAndLocationInformation = equipmentAndLocationInformation;
    this.iconBack = iconBack;
    this.personalInformation = personalInformation;
    this.userBehaviorInformation = userBehaviorInformation;
    this.userIdentityInformation = userIdentityInformation;
  }

  @NonNull
  public static ActivitySettingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument form,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent, as with
    // LayoutInflater; otherwise the root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_setting_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree is inflated detached and the caller must add it to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_setting_personal_info, null, false, component);
  }

  public static ActivitySettingPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, so the view passed in is expected to be the root
    // of this layout.
    return (ActivitySettingPersonalInfoBinding)bind(component, view, R.layout.activity_setting_personal_info);
  }
}
