/*
 * Declares the views of activity_activation_code that callers use (background, code input, confirm
 * button, rule text, back and record icons) and the factory methods that produce a binding for
 * that layout. The inflate overloads converge on inflateInternal with the layout id, the bind
 * overloads on the id-based lookup, and those without a component substitute
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a binding always refers to the views of the one inflation it came from.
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

/**
 * Views of the activation-code screen: the code field, its confirm button, the rule text and the record entry.
 */
public abstract class ActivityActivationCodeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconRecord;

  @NonNull
  public final TextView rule;

  /**
   * Argument order must match the subclass's call, which passes slots by index; swapping two views
   * of the same type would still compile but bind the wrong view.
   */
  protected ActivityActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      TextView confirm,
      EditText editText,
      ImageView iconBack,
      ImageView iconRecord,
      TextView rule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.editText = editText;
    this.iconBack = iconBack;
    this.iconRecord = iconRecord;
    this.rule = rule;
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCodeBinding>inflateInternal(inflater, R.layout.activity_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCodeBinding>inflateInternal(inflater, R.layout.activity_activation_code, null, false, component);
  }

  public static ActivityActivationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of activity_activation_code; the cast
    // assumes that layout.
    return (ActivityActivationCodeBinding)bind(component, view, R.layout.activity_activation_code);
  }
}
