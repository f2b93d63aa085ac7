/*
 * Holds typed references to twelve views of the dialog_map_detail layout: six text views, two
 * image views, a MyVideo, two ConstraintLayouts and a plain View. It also offers static factories
 * that create or attach the binding. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The inflate overloads that take one call
 * ViewDataBinding.inflateInternal with R.layout.dialog_map_detail, and bind casts what
 * ViewDataBinding.bind returns for an existing view. DialogMapDetailBindingImpl extends this
 * class, fills these fields and sets the text of four text views.
 */
package com.evravia.map.databinding;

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

import com.ai.utils.audio.MyVideo;
import com.evravia.map.R;

public abstract class DialogMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiCamera;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final TextView clockIn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView guideBg;

  @NonNull
  public final ImageView image;

  /**
   * Named layout_2 but assigned from the constructor's layout parameter; the Impl passes the view
   * it mapped from R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * A public field holding the layout's root ConstraintLayout, which is slot 0 in
   * DialogMapDetailBindingImpl.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as MyVideo, so the view with id video must be that class or a subclass, or the Impl's
   * cast fails.
   */
  @NonNull
  public final MyVideo video;

  /**
   * Each argument is stored in the field that matches it by position; _localFieldCount is
   * forwarded to ViewDataBinding as given.
   */
  protected DialogMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiCamera, ImageView audio, TextView clockIn, TextView content, TextView guide,
      TextView guideBg, ImageView image, ConstraintLayout layout, View line, TextView name,
      ConstraintLayout rootView, MyVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiCamera = aiCamera;
    this.audio = audio;
    this.clockIn = clockIn;
    this.content = content;
    this.guide = guide;
    this.guideBg = guideBg;
    this.image = image;
    this.layout_2 = layout;
    this.line = line;
    this.name = name;
    this.rootView = rootView;
    this.video = video;
  }

  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapDetailBinding>inflateInternal(inflater, R.layout.dialog_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapDetailBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the result is detached and its root has no
    // container layout params.
    return ViewDataBinding.<DialogMapDetailBinding>inflateInternal(inflater, R.layout.dialog_map_detail, null, false, component);
  }

  public static DialogMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapDetailBinding#bind(View)} instead.
   */
  @Deprecated
  public static DialogMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_map_detail layout.
    return (DialogMapDetailBinding)bind(component, view, R.layout.dialog_map_detail);
  }
}
