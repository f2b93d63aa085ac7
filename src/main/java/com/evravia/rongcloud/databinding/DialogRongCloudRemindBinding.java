/*
 * Declares the view fields of the remind dialog and the static ways to obtain them. The inflate
 * overloads load R.layout.dialog_rong_cloud_remind through inflateInternal, and bind wraps a view
 * that is already inflated. The fields are final and set once by the constructor, which a subclass
 * calls with the views it found. The class is abstract, so inflate and bind return that subclass.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

/**
 * Binding for dialog_rong_cloud_remind.
 */
public abstract class DialogRongCloudRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.TextView finish;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout_2;

  @NonNull
  public final android.widget.TextView multiSelect;

  /**
   * Holds the binding of an included layout, not a plain view. The subclass builds it from the
   * include's root view and passes null when mapBindings found no such view.
   */
  @NonNull
  public final com.ai.utils.databinding.BaseSmartRvBinding recyclerViewInclude;

  protected DialogRongCloudRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.widget.ImageView close,
      android.widget.TextView finish,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      androidx.constraintlayout.widget.ConstraintLayout layout_2,
      android.widget.TextView multiSelect,
      com.ai.utils.databinding.BaseSmartRvBinding recyclerViewInclude) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.finish = finish;
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.multiSelect = multiSelect;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static DialogRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRongCloudRemindBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRongCloudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root is left unattached and gets no
    // layout params from a parent, so the caller must add it.
    return ViewDataBinding.<DialogRongCloudRemindBinding>inflateInternal(inflater, R.layout.dialog_rong_cloud_remind, null, false, component);
  }

  public static DialogRongCloudRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRongCloudRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for an already inflated
    // view; the cast relies on that match.
    return (DialogRongCloudRemindBinding)bind(component, view, R.layout.dialog_rong_cloud_remind);
  }
}
