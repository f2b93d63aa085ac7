/*
 * Declares the data-binding holder for the service_float layout, with eight public view fields
 * filled in through the protected constructor by a subclass such as ServiceFloatBindingImpl. Every
 * static inflate overload funnels into ViewDataBinding.inflateInternal and every bind overload
 * into ViewDataBinding.bind, each with R.layout.service_float. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(), so callers normally use those and see only this
 * abstract type.
 */
package com.evravia.ai.databinding;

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

import com.evravia.ai.R;

public abstract class ServiceFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final TextView closeBg;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields that subclass tracks, which ServiceFloatBindingImpl passes as 0.
   */
  protected ServiceFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, View avatarBg, TextView closeBg, ImageView closeImage, TextView closeText,
      ConstraintLayout layout, ImageView replay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.closeBg = closeBg;
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.layout = layout;
    this.replay = replay;
    this.title = title;
  }

  @NonNull
  public static ServiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when true the library adds the inflated view to root rather
    // than this class doing it.
    return ViewDataBinding.<ServiceFloatBinding>inflateInternal(inflater, R.layout.service_float, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached, and the inflater applies no parent
    // layout params.
    return ViewDataBinding.<ServiceFloatBinding>inflateInternal(inflater, R.layout.service_float, null, false, component);
  }

  public static ServiceFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast assumes view really
    // was inflated from service_float.
    return (ServiceFloatBinding)bind(component, view, R.layout.service_float);
  }
}
