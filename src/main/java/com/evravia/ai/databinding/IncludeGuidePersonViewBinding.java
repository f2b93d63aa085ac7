/*
 * Declares typed access to the three views of include_guide_person_view as a data-binding class
 * with no bound variables, leaving the concrete subclass to supply the views. Every inflate and
 * bind overload funnels into ViewDataBinding with this layout's id. The short forms fill in
 * DataBindingUtil.getDefaultComponent for the component.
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

public abstract class IncludeGuidePersonViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView person;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * three views arrive already found by the subclass.
   */
  protected IncludeGuidePersonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intro, TextView next, ImageView person) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.next = next;
    this.person = person;
  }

  @NonNull
  public static IncludeGuidePersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuidePersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
    // returns the binding created for its root view, cast here to this type.
    return ViewDataBinding.<IncludeGuidePersonViewBinding>inflateInternal(inflater, R.layout.include_guide_person_view, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGuidePersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuidePersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root gets no layout params from a container and is
    // not attached.
    return ViewDataBinding.<IncludeGuidePersonViewBinding>inflateInternal(inflater, R.layout.include_guide_person_view, null, false, component);
  }

  public static IncludeGuidePersonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGuidePersonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGuidePersonViewBinding)bind(component, view, R.layout.include_guide_person_view);
  }
}
