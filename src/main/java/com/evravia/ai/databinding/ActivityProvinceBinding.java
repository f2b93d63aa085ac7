/*
 * Gives typed access to the three views of the activity_province layout: a back icon, a title and
 * a FrameLayout container. Static factories either inflate that layout or attach to a view tree
 * inflated elsewhere. Every factory ends in the data binding library, which picks the concrete
 * subclass registered for the layout, so callers only handle this abstract type. The
 * non-deprecated overloads supply the library's default binding component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Binding for activity_province.
 */
public abstract class ActivityProvinceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  /**
   * Only the generated subclass calls this, passing views it has already located; the root and the
   * count of observed fields go to the base class, and the subclass passes zero for that count.
   */
  protected ActivityProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, ImageView iconBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
    this.title = title;
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A convenience overload; the result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets inflateInternal know which binding class to build; the generic
    // type argument only fixes the static return type.
    return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree comes back detached and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityProvinceBinding>inflateInternal(inflater, R.layout.activity_province, null, false, component);
  }

  public static ActivityProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving the binding from the layout id, so the view passed
    // in must be the root of an inflated activity_province.
    return (ActivityProvinceBinding)bind(component, view, R.layout.activity_province);
  }
}
