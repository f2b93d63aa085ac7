/*
 * Holds typed, non-null references to the eleven views of dialog_cancel_account: title and intro
 * texts, an editPhoneCode EditText with an editPhoneCodeGet text, a Chronometer, two plain
 * divider-type View fields, cancel and confirm texts, and two ConstraintLayouts. The static
 * factories either inflate that layout or attach to an already inflated one through
 * ViewDataBinding helpers keyed by R.layout.dialog_cancel_account. The helper returns the concrete
 * subclass that passes the view instances to the protected constructor. Code using the dialog
 * reaches every view through the public final fields.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Abstract base with typed references to the views of the cancel-account dialog; the Impl fills them and their labels.
 */
public abstract class DialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editPhoneCode;

  @NonNull
  public final TextView editPhoneCodeGet;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name. Several share a type (five TextViews, two
   * Views, two ConstraintLayouts), so a caller that swaps two of them still compiles but fills the
   * wrong fields.
   */
  protected DialogCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      Chronometer chronometer,
      TextView confirm,
      EditText editPhoneCode,
      TextView editPhoneCodeGet,
      TextView intro,
      ConstraintLayout layout,
      ConstraintLayout layoutRoot,
      View line,
      View line2,
      TextView title) {
    // _localFieldCount sizes the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.chronometer = chronometer;
    this.confirm = confirm;
    this.editPhoneCode = editPhoneCode;
    this.editPhoneCodeGet = editPhoneCodeGet;
    this.intro = intro;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.title = title;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's layout parameters are not resolved against one.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, null, false, component);
  }

  public static DialogCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_cancel_account tree, and the helper's result
    // is cast to this type.
    return (DialogCancelAccountBinding)bind(component, view, R.layout.dialog_cancel_account);
  }
}
