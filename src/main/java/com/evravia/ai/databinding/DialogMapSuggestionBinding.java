/*
 * Holds typed references to the seven views of dialog_map_suggestion: a close icon, two constraint
 * layouts, a flexbox of questions, a text input, a title and a submit label. It also provides the
 * static factories that create the binding. Factories without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_map_suggestion, which builds the
 * concrete subclass that fills these final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for dialog_map_suggestion.
 */
public abstract class DialogMapSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FlexboxLayout questionFlexLayout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText suggestionEditText;

  @NonNull
  public final TextView title;

  /**
   * The parameter order must match the subclass's super call, since every view parameter after the
   * first two ConstraintLayouts has a different type and a swap would only fail at the cast.
   */
  protected DialogMapSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, ConstraintLayout layout, ConstraintLayout layoutRoot, FlexboxLayout questionFlexLayout, TextView submit, EditText suggestionEditText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.questionFlexLayout = questionFlexLayout;
    this.submit = submit;
    this.suggestionEditText = suggestionEditText;
    this.title = title;
  }

  @NonNull
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapSuggestionBinding>inflateInternal(inflater, R.layout.dialog_map_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it carries no container layout params until the
    // caller attaches it.
    return ViewDataBinding.<DialogMapSuggestionBinding>inflateInternal(inflater, R.layout.dialog_map_suggestion, null, false, component);
  }

  public static DialogMapSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_map_suggestion, because bind chooses the binding
    // class by that layout id.
    return (DialogMapSuggestionBinding)bind(component, view, R.layout.dialog_map_suggestion);
  }
}
