/*
 * Holds typed references to the views of the activity_login_main layout. These are twenty-two
 * views: image views, a check box, a RadioGroup with five RadioButtons, an EditText, text views
 * and plain views. It also offers static factories that inflate the layout or attach to a view
 * already inflated from it. Every factory goes through the data binding library with
 * R.layout.activity_login_main, and the library builds the concrete subclass that fills the fields
 * through the protected constructor. The deprecated overloads take an explicit component; the
 * others pass the library default.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Abstract so the library can return its concrete subclass. All twenty-two fields are final and
 * are set only in the constructor.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RadioGroup debugLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View googleLogin;

  @NonNull
  public final TextView googleLoginText;

  @NonNull
  public final RadioButton isHk;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final RadioButton local;

  /**
   * The only editable text field in this binding; it is paired with localUrlSave below.
   */
  @NonNull
  public final EditText localUrlEdit;

  @NonNull
  public final TextView localUrlSave;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final TextView otherPhone;

  @NonNull
  public final TextView protocolAnd;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView protocolPrivate;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocolUser;

  @NonNull
  public final TextView quickLogin;

  @NonNull
  public final RadioButton test;

  @NonNull
  public final TextView thirdLogin;

  @NonNull
  public final RadioButton uat;

  @NonNull
  public final ImageView weChatLogin;

  /**
   * Views arrive by position. With nine TextView, five RadioButton and three View parameters,
   * swapping two of the same type in the subclass's super call would still compile but would bind
   * the wrong view to a field.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, RadioGroup debugLayout, View googleLogin, TextView googleLoginText,
      RadioButton isHk, View lineLeft, View lineRight, RadioButton local, EditText localUrlEdit,
      TextView localUrlSave, RadioButton online, TextView otherPhone, TextView protocolAnd,
      CheckBox protocolCheckBox, TextView protocolPrivate, TextView protocolText,
      TextView protocolUser, TextView quickLogin, RadioButton test, TextView thirdLogin,
      RadioButton uat, ImageView weChatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.debugLayout = debugLayout;
    this.googleLogin = googleLogin;
    this.googleLoginText = googleLoginText;
    this.isHk = isHk;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.local = local;
    this.localUrlEdit = localUrlEdit;
    this.localUrlSave = localUrlSave;
    this.online = online;
    this.otherPhone = otherPhone;
    this.protocolAnd = protocolAnd;
    this.protocolCheckBox = protocolCheckBox;
    this.protocolPrivate = protocolPrivate;
    this.protocolText = protocolText;
    this.protocolUser = protocolUser;
    this.quickLogin = quickLogin;
    this.test = test;
    this.thirdLogin = thirdLogin;
    this.uat = uat;
    this.weChatLogin = weChatLogin;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds and returns.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_login_main; the library chooses the subclass from that
    // layout id before this cast.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
