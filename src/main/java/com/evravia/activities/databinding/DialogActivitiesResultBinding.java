/*
 * Holds typed references to the dialog_activities_result views on top of ViewDataBinding:
 * background and close images, confirm and title text, and two ConstraintLayouts. All inflate and
 * bind overloads end in inflateInternal or bind keyed by R.layout.dialog_activities_result,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
 * DialogActivitiesResultBindingImpl extends this class and supplies the views.
 */
package com.evravia.activities.databinding;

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

import com.evravia.activities.R;

public abstract class DialogActivitiesResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  /**
   * The parameter order is fixed because DialogActivitiesResultBindingImpl passes its mapped views
   * by position. Reordering here without matching changes there would silently swap views of the
   * same type, such as bg and close, or confirm and title.
   */
  protected DialogActivitiesResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, ImageView close, TextView confirm,
      ConstraintLayout layout2, ConstraintLayout layoutRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.confirm = confirm;
    this.layout_2 = layout2;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @NonNull
  public static DialogActivitiesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitiesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivitiesResultBinding>inflateInternal(inflater, R.layout.dialog_activities_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivitiesResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivitiesResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<DialogActivitiesResultBinding>inflateInternal(inflater, R.layout.dialog_activities_result, null, false, component);
  }

  @NonNull
  public static DialogActivitiesResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivitiesResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type assumes view is the root of a dialog_activities_result tree.
    return (DialogActivitiesResultBinding)bind(component, view, R.layout.dialog_activities_result);
  }
}
