/*
 * Exposes the login phone code screen's views as public final fields and offers static ways to get
 * a binding for that layout. Every inflate overload ends in inflateInternal, and every bind
 * overload ends in the base bind, each with the same layout id, so the layout resource is fixed
 * here while a concrete subclass fills the fields. Overloads that take no component argument
 * supply DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ActivityLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView code1;

  @NonNull
  public final TextView code2;

  @NonNull
  public final TextView code3;

  @NonNull
  public final TextView code4;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText editPhoneCode;

  @NonNull
  public final TextView editPhoneCodeGet;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * Views arrive by position and must match the order the subclass passes them in. Swapping two
   * arguments of the same type, such as code1 and code2, still compiles but puts each view in the
   * other's field.
   */
  protected ActivityLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer, TextView code1, TextView code2, TextView code3, TextView code4,
      TextView countryCode, EditText editPhoneCode, TextView editPhoneCodeGet, ImageView iconBack,
      TextView phoneNumber, ConstraintLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.countryCode = countryCode;
    this.editPhoneCode = editPhoneCode;
    this.editPhoneCodeGet = editPhoneCodeGet;
    this.iconBack = iconBack;
    this.phoneNumber = phoneNumber;
    this.root = root;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_login_phone_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_login_phone_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding returned for this layout id is cast to this type.
    return (ActivityLoginPhoneCodeBinding)bind(component, view, R.layout.activity_login_phone_code);
  }
}
