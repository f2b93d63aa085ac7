/*
 * Gives typed access to the views of the activity_suggestion layout; the layout declares no
 * bindable variables. A concrete subclass locates the views and passes them to the protected
 * constructor, which keeps each one in a final field. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view tree that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.evravia.ai.R;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final FlexboxLayout questionFlexLayout;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final EditText roastEdit;

  @NonNull
  public final TextView roastTitle;

  @NonNull
  public final TextView save;

  @NonNull
  public final View saveBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView typeTitle;

  /**
   * Each view argument is stored unchanged. The subclass must pass the views in exactly this
   * parameter order, or fields such as save and saveBg would refer to the wrong views.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView photoRecyclerView, TextView photoTitle,
      FlexboxLayout questionFlexLayout, TextView questionTitle, EditText roastEdit,
      TextView roastTitle, TextView save, View saveBg, NestedScrollView scrollView,
      RecyclerView typeRecyclerView, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.photoRecyclerView = photoRecyclerView;
    this.photoTitle = photoTitle;
    this.questionFlexLayout = questionFlexLayout;
    this.questionTitle = questionTitle;
    this.roastEdit = roastEdit;
    this.roastTitle = roastTitle;
    this.save = save;
    this.saveBg = saveBg;
    this.scrollView = scrollView;
    this.typeRecyclerView = typeRecyclerView;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout parameters, following the
    // usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_suggestion and returns the binding that the data binding mapper creates
    // for that layout id.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  public static ActivitySuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_suggestion layout id and casts it, so the view must be
    // the root of that layout.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
