/*
 * Gives typed access to the sixteen views of activity_setting. These are mostly TextView rows,
 * plus three ImageView toggles and arrows, a back icon and a plain View behind the logout text.
 * Static factories inflate activity_setting or attach to an inflated tree, always through the data
 * binding library, which creates the concrete subclass and hands it the views. The fields are
 * public and final, so callers read them directly, but none can be swapped for another view after
 * construction. The component-free overloads use the default binding component.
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

/**
 * Abstract base with typed references to the views of the settings screen; the Impl fills them and their labels.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor parameters follow that same
   * order.
   */
  @NonNull
  public final TextView appPersonalizedRecommendations;

  /**
   * An ImageView rather than a checkable widget, so it holds no on or off state; any toggled look
   * must be applied by the caller.
   */
  @NonNull
  public final ImageView appPersonalizedRecommendationsSwitch;

  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final TextView checkVersion;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView exitServiceFloat;

  /**
   * Also an ImageView with no checked state of its own, so the caller must set its look.
   */
  @NonNull
  public final ImageView exitServiceFloatSwitch;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView languageSelect;

  @NonNull
  public final TextView loginOut;

  /**
   * A plain View with no typed behaviour, so only View methods are available on it.
   */
  @NonNull
  public final View loginOutBg;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView privacyManagement;

  @NonNull
  public final TextView thirdPartyInformation;

  /**
   * An ImageView kept separate from the versionName text, so the two can be changed independently.
   */
  @NonNull
  public final ImageView versionItemArrow;

  /**
   * A TextView; the binding sets no text here, so the caller must fill it.
   */
  @NonNull
  public final TextView versionName;

  /**
   * Views arrive positionally from the subclass; two neighbours with the same type, such as
   * exitServiceFloatSwitch and iconBack, would still compile if swapped, so the order must match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appPersonalizedRecommendations,
      ImageView appPersonalizedRecommendationsSwitch,
      TextView cancelAccount,
      TextView checkVersion,
      TextView clearCache,
      TextView exitServiceFloat,
      ImageView exitServiceFloatSwitch,
      ImageView iconBack,
      TextView languageSelect,
      TextView loginOut,
      View loginOutBg,
      TextView personalInformation,
      TextView privacyManagement,
      TextView thirdPartyInformation,
      ImageView versionItemArrow,
      TextView versionName) {
    // Java requires the base class to be set up before the fields below can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPersonalizedRecommendations = appPersonalizedRecommendations;
    this.appPersonalizedRecommendationsSwitch = appPersonalizedRecommendationsSwitch;
    this.cancelAccount = cancelAccount;
    this.checkVersion = checkVersion;
    this.clearCache = clearCache;
    this.exitServiceFloat = exitServiceFloat;
    this.exitServiceFloatSwitch = exitServiceFloatSwitch;
    this.iconBack = iconBack;
    this.languageSelect = languageSelect;
    this.loginOut = loginOut;
    this.loginOutBg = loginOutBg;
    this.personalInformation = personalInformation;
    this.privacyManagement = privacyManagement;
    this.thirdPartyInformation = thirdPartyInformation;
    this.versionItemArrow = versionItemArrow;
    this.versionName = versionName;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from the layout id; with attachToRoot true the
    // tree is added under root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
