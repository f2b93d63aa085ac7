/*
 * Gives typed access to the views of the dialog_map_add_foot layout: eight public final view
 * references, each set once in the constructor, plus static factories that inflate that layout or
 * attach to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_map_add_foot, and every bind overload ends in ViewDataBinding.bind with that
 * layout. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and delegate. DialogMapAddFootBindingImpl extends this
 * class, supplies the views and fills in their text.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.R;

public abstract class DialogMapAddFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView ai;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView intro;

  /**
   * Named layout_2 but filled from the constructor's layout parameter; DialogMapAddFootBindingImpl
   * passes the view it mapped from R.id.layout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView send;

  /**
   * Only subclasses can call this. Each view argument lands in the field of the same position, and
   * _localFieldCount goes to ViewDataBinding unchanged (the Impl passes 0).
   */
  protected DialogMapAddFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ai, EditText editText, TextView intro, ConstraintLayout layout,
      ConstraintLayout layoutRoot, View line, RecyclerView photoRecyclerView, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ai = ai;
    this.editText = editText;
    this.intro = intro;
    this.layout_2 = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.photoRecyclerView = photoRecyclerView;
    this.send = send;
  }

  @NonNull
  public static DialogMapAddFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapAddFootBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapAddFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapAddFootBinding>inflateInternal(inflater, R.layout.dialog_map_add_foot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapAddFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapAddFootBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapAddFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<DialogMapAddFootBinding>inflateInternal(inflater, R.layout.dialog_map_add_foot, null, false, component);
  }

  public static DialogMapAddFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapAddFootBinding#bind(View)} instead.
   */
  @Deprecated
  public static DialogMapAddFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_map_add_foot layout.
    return (DialogMapAddFootBinding)bind(component, view, R.layout.dialog_map_add_foot);
  }
}
