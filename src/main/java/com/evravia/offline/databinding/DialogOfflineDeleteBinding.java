/*
 * Gives typed access to the cancel and delete labels, the two constraint layouts and the divider
 * view of the dialog_offline_delete layout, plus static factories to inflate the layout or bind an
 * existing view. The short overloads supply DataBindingUtil's default component. The component
 * overloads hand the layout id to ViewDataBinding, and the object it returns is typed or cast to
 * this class.
 */
package com.evravia.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.offline.R;

public abstract class DialogOfflineDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  /**
   * The subclass fills layoutRoot from slot 0 of its mapped views, which is the root, and fills
   * layout through an id lookup; this constructor only stores the views and holds no logic of its
   * own.
   */
  protected DialogOfflineDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView delete, ConstraintLayout layout, ConstraintLayout layoutRoot,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
  }

  public static DialogOfflineDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_delete, root, attachToRoot, component);
  }

  public static DialogOfflineDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_delete, null, false, component);
  }

  public static DialogOfflineDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfflineDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id and returns it as the base type, hence the cast to
    // this class.
    return (DialogOfflineDeleteBinding)bind(component, view, R.layout.dialog_offline_delete);
  }
}
