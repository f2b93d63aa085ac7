/*
 * Declares the typed views of the privacy-management layout and the static ways to get a binding
 * for it. inflate builds a new tree from R.layout.activity_setting_pricacy_management, and bind
 * wraps an existing one. Camera, location, microphone and storage each have a background, title,
 * intro, rule and switch. Personalized recommendations have a background, title, intro and switch,
 * and there is a back icon. The constructor stores the twenty-five views a subclass locates;
 * setting text and tracking dirty state belong to the subclass.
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

public abstract class ActivitySettingPricacyManagementBinding extends ViewDataBinding {
  /**
   * Background views are declared as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View cameraBg;

  @NonNull
  public final TextView cameraIntro;

  @NonNull
  public final TextView cameraRule;

  /**
   * The four permission switches are typed as TextView, while the personalized-recommendation
   * switch below is an ImageView.
   */
  @NonNull
  public final TextView cameraSwitch;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final View locationBg;

  @NonNull
  public final TextView locationIntro;

  @NonNull
  public final TextView locationRule;

  @NonNull
  public final TextView locationSwitch;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final View micBg;

  @NonNull
  public final TextView micIntro;

  @NonNull
  public final TextView micRule;

  @NonNull
  public final TextView micSwitch;

  @NonNull
  public final TextView micTitle;

  @NonNull
  public final View personalizedRecommendBg;

  @NonNull
  public final TextView personalizedRecommendIntro;

  @NonNull
  public final ImageView personalizedRecommendSwitch;

  @NonNull
  public final TextView personalizedRecommendTitle;

  @NonNull
  public final View storageBg;

  @NonNull
  public final TextView storageIntro;

  @NonNull
  public final TextView storageRule;

  @NonNull
  public final TextView storageSwitch;

  @NonNull
  public final TextView storageTitle;

  /**
   * Parameters come in alphabetical field order, and the subclass must match this order when it
   * casts its view array. Swapping two views of the same type compiles and runs but wires the
   * wrong view; swapping views of different types fails with a cast error at runtime.
   */
  protected ActivitySettingPricacyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cameraBg, TextView cameraIntro, TextView cameraRule,
      TextView cameraSwitch, TextView cameraTitle, ImageView iconBack, View locationBg,
      TextView locationIntro, TextView locationRule, TextView locationSwitch,
      TextView locationTitle, View micBg, TextView micIntro, TextView micRule, TextView micSwitch,
      TextView micTitle, View personalizedRecommendBg, TextView personalizedRecommendIntro,
      ImageView personalizedRecommendSwitch, TextView personalizedRecommendTitle, View storageBg,
      TextView storageIntro, TextView storageRule, TextView storageSwitch, TextView storageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBg = cameraBg;
    this.cameraIntro = cameraIntro;
    this.cameraRule = cameraRule;
    this.cameraSwitch = cameraSwitch;
    this.cameraTitle = cameraTitle;
    this.iconBack = iconBack;
    this.locationBg = locationBg;
    this.locationIntro = locationIntro;
    this.locationRule = locationRule;
    this.locationSwitch = locationSwitch;
    this.locationTitle = locationTitle;
    this.micBg = micBg;
    this.micIntro = micIntro;
    this.micRule = micRule;
    this.micSwitch = micSwitch;
    this.micTitle = micTitle;
    this.personalizedRecommendBg = personalizedRecommendBg;
    this.personalizedRecommendIntro = personalizedRecommendIntro;
    this.personalizedRecommendSwitch = personalizedRecommendSwitch;
    this.personalizedRecommendTitle = personalizedRecommendTitle;
    this.storageBg = storageBg;
    this.storageIntro = storageIntro;
    this.storageRule = storageRule;
    this.storageSwitch = storageSwitch;
    this.storageTitle = storageTitle;
  }

  @NonNull
  public static ActivitySettingPricacyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPricacyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to that parent; otherwise
    // the root only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingPricacyManagementBinding>inflateInternal(inflater, R.layout.activity_setting_pricacy_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPricacyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPricacyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return ViewDataBinding.<ActivitySettingPricacyManagementBinding>inflateInternal(inflater, R.layout.activity_setting_pricacy_management, null, false, component);
  }

  public static ActivitySettingPricacyManagementBinding bind(@NonNull View view) {
    // Uses the default component and defers to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPricacyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view passed in is the root of this layout.
    return (ActivitySettingPricacyManagementBinding)bind(component, view, R.layout.activity_setting_pricacy_management);
  }
}
