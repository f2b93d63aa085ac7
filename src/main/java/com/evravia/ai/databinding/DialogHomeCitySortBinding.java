/*
 * Exposes the views of the dialog_home_city_sort layout, including a RecyclerView, as typed final
 * fields, with static inflate and bind entry points for that layout. The inflate overloads without
 * a component forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal with this layout id, and bind casts the result of
 * ViewDataBinding.bind for the same id. Views reach the protected constructor already cast by a
 * subclass, which also owns any text binding. The RecyclerView has no adapter or layout manager
 * set here, so the caller must attach both.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class DialogHomeCitySortBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Stores each view passed up from the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DialogHomeCitySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, ConstraintLayout layout, ConstraintLayout layoutRoot,
      View line, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogHomeCitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeCitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCitySortBinding>inflateInternal(inflater, R.layout.dialog_home_city_sort, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeCitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogHomeCitySortBinding>inflateInternal(inflater, R.layout.dialog_home_city_sort, null, false, component);
  }

  public static DialogHomeCitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogHomeCitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_home_city_sort layout.
    return (DialogHomeCitySortBinding)bind(component, view, R.layout.dialog_home_city_sort);
  }
}
