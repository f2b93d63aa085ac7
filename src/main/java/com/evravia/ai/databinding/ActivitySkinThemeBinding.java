/*
 * Gives typed access to the views of the activity_skin_theme layout and holds one bindable
 * SkinThemeItemData item. Pushing that item into the views is left to a concrete subclass, which
 * implements setData. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor receives every view already located by the subclass and keeps each one in a final
 * field.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.evravia.ai.R;
import com.evravia.ai.model.SkinThemeData;

public abstract class ActivitySkinThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLyout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView setting;

  @NonNull
  public final RadioButton speed1;

  @NonNull
  public final RadioButton speed2;

  @NonNull
  public final RadioButton speed3;

  @NonNull
  public final RadioButton speed4;

  @NonNull
  public final RadioButton speed5;

  @NonNull
  public final RadioGroup speedLayout;

  @NonNull
  public final TextView speedSettingTitle;

  @NonNull
  public final ChipGroup tagList;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected SkinThemeData.SkinThemeItemData mData;

  /**
   * Each view argument is stored unchanged. The subclass must pass the views in exactly this
   * parameter order, or the fields would refer to the wrong views.
   */
  protected ActivitySkinThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLyout, ImageView iconBack, TextView intro, TextView name,
      TextView setting, RadioButton speed1, RadioButton speed2, RadioButton speed3,
      RadioButton speed4, RadioButton speed5, RadioGroup speedLayout, TextView speedSettingTitle,
      ChipGroup tagList, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLyout = bottomLyout;
    this.iconBack = iconBack;
    this.intro = intro;
    this.name = name;
    this.setting = setting;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speedLayout = speedLayout;
    this.speedSettingTitle = speedSettingTitle;
    this.tagList = tagList;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it as changed and schedules a
   * rebind. Null is accepted, and on the next pass it sends null text and null tags to the views.
   */
  public abstract void setData(@Nullable SkinThemeData.SkinThemeItemData Data);

  @Nullable
  public SkinThemeData.SkinThemeItemData getData() {
    // Returns whatever setData last stored, or null before the first call.
    return mData;
  }

  @NonNull
  public static ActivitySkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout parameters, following the
    // usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_skin_theme and returns the binding instance that the data binding mapper
    // creates for that layout.
    return ViewDataBinding.<ActivitySkinThemeBinding>inflateInternal(inflater, R.layout.activity_skin_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySkinThemeBinding>inflateInternal(inflater, R.layout.activity_skin_theme, null, false, component);
  }

  public static ActivitySkinThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_skin_theme layout id and casts it, so the view must be
    // the root of that layout.
    return (ActivitySkinThemeBinding)bind(component, view, R.layout.activity_skin_theme);
  }
}
