/*
 * Holds typed references to the six views of the activity_login_phone layout: a back icon, a
 * title, a country code, a phone number field with its background view, and a next text. Static
 * factories inflate that layout or wrap a view already inflated from it. All of them reach the
 * data binding library with R.layout.activity_login_phone, which builds the concrete subclass that
 * fills the fields.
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
 * Abstract so the library can return its concrete subclass. All six view fields are final and are
 * set once in the constructor.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView next;

  @NonNull
  public final View phoneNumberBg;

  @NonNull
  public final TextView title;

  /**
   * Views arrive by position, so this order must match the subclass's super call. The three
   * TextView parameters could be swapped without a compile error while binding the wrong view.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, EditText editPhoneNumber, ImageView iconBack, TextView next,
      View phoneNumberBg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.editPhoneNumber = editPhoneNumber;
    this.iconBack = iconBack;
    this.next = next;
    this.phoneNumberBg = phoneNumberBg;
    this.title = title;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component for the common case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityLoginPhoneBinding>inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_login_phone; the cast relies on the library picking
    // the subclass by that layout id.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
