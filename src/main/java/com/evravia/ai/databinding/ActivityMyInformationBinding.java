/*
 * Holds the views of the activity_my_information layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. Those overloads hand R.layout.activity_my_information to ViewDataBinding, which
 * builds the binding instance that is returned, so callers reach the views only through that
 * object.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView avatarTitle;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final TextView nickNameTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final View saveBg;

  @NonNull
  public final TextView travelTags;

  /**
   * Subclasses must pass the views in exactly this order. The parameters repeat types (four
   * TextViews, two ImageViews), so a swapped pair still compiles but leaves the fields pointing at
   * the wrong widgets. _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  protected ActivityMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView avatarTitle, ImageView iconBack, EditText nickNameEdit,
      TextView nickNameTitle, TextView save, View saveBg, TextView travelTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarTitle = avatarTitle;
    this.iconBack = iconBack;
    this.nickNameEdit = nickNameEdit;
    this.nickNameTitle = nickNameTitle;
    this.save = save;
    this.saveBg = saveBg;
    this.travelTags = travelTags;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; when it is false, root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_information instead of inflating a new
   * one, using the default component.
   */
  public static ActivityMyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (ActivityMyInformationBinding)bind(component, view, R.layout.activity_my_information);
  }
}
