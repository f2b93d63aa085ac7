/*
 * Exposes the views of dialog_select_photo_rule: a title, two tip texts, confirm and cancel
 * entries, two containers, and four plain views used as circles and lines. Callers either inflate
 * the layout through the static methods or bind an existing tree. The protected constructor then
 * stores every view once in a final field, so the references never change afterwards.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for dialog_select_photo_rule.
 */
public abstract class DialogSelectPhotoRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  /**
   * Typed as plain View rather than a widget subclass, so only base view operations are available
   * through this field. The same holds for circle2, line and line2.
   */
  @NonNull
  public final android.view.View circle1;

  @NonNull
  public final android.view.View circle2;

  @NonNull
  public final android.widget.TextView confirm;

  /**
   * Inner container whose field name matches its id. The root is held separately in layoutRoot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.widget.TextView tips1;

  @NonNull
  public final android.widget.TextView tips2;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Eleven views arrive in field declaration order. Any concrete binding must supply them in that
   * order, with the root in the layoutRoot position.
   */
  protected DialogSelectPhotoRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.view.View circle1, android.view.View circle2, android.widget.TextView confirm, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.view.View line, android.view.View line2, android.widget.TextView tips1, android.widget.TextView tips2, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.confirm = confirm;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.line2 = line2;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.title = title;
  }

  @NonNull
  public static DialogSelectPhotoRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component. The attachToRoot flag chooses between adding the tree to root
    // and only borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout resource to the base class's shared inflation path, which returns the
    // typed binding.
    return ViewDataBinding.<DialogSelectPhotoRuleBinding>inflateInternal(inflater, R.layout.dialog_select_photo_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPhotoRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no container parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoRuleBinding>inflateInternal(inflater, R.layout.dialog_select_photo_rule, null, false, component);
  }

  /**
   * Adopts a view that should be the root of dialog_select_photo_rule, because the lookup is keyed
   * by that layout.
   */
  public static DialogSelectPhotoRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (DialogSelectPhotoRuleBinding)bind(component, view, R.layout.dialog_select_photo_rule);
  }
}
