/*
 * Declares the step-three binding type. It holds five public view fields set once by the
 * constructor, plus static factories that either inflate the layout or wrap a view that is already
 * inflated. Every inflate overload ends in inflateInternal with the fixed layout id, and the
 * overloads without a component pass DataBindingUtil's default component. The concrete subclass
 * supplies the views in constructor order.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for fragment_ai_camera_step3.
 */
public abstract class FragmentAiCameraStep3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final android.widget.TextView leftCount;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final org.libpag.PAGView waitPag;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in the order the subclass's id table gives them, which here is close, iconBack,
   * leftCount, title, waitPag.
   */
  protected FragmentAiCameraStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.ImageView iconBack, android.widget.TextView leftCount, android.widget.TextView title, org.libpag.PAGView waitPag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.iconBack = iconBack;
    this.leftCount = leftCount;
    this.title = title;
    this.waitPag = waitPag;
  }

  @NonNull
  public static FragmentAiCameraStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default setting, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCameraStep3Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCameraStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCameraStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the XML root are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentAiCameraStep3Binding>inflateInternal(inflater, R.layout.fragment_ai_camera_step3, null, false, component);
  }

  public static FragmentAiCameraStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCameraStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so the view must be the root
    // of fragment_ai_camera_step3.
    return (FragmentAiCameraStep3Binding)bind(component, view, R.layout.fragment_ai_camera_step3);
  }
}
