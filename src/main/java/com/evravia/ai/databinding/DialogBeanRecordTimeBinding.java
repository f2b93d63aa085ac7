/*
 * Gives typed access to the views of dialog_bean_record_time. These are two ConstraintLayouts, one
 * of which is the layout root, two NumberPicker wheels from the shawnlin numberpicker library, and
 * three TextViews. Static factories either inflate the layout or bind an already inflated tree,
 * always through the data binding library, which builds the concrete subclass. In that subclass
 * the title, cancel and confirm texts are filled on the first rebind. The picker ranges and the
 * click handling are left entirely to the caller.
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
import com.evravia.ai.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Views of the bean-record month picker: the year and month wheels and the title, cancel and confirm actions.
 */
public abstract class DialogBeanRecordTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * An inner container; it is distinct from layoutRoot, which is the root of the whole layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * The layout's own root view, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * No range is set here; the caller must set minimum and maximum values before the picker shows
   * anything useful.
   */
  @NonNull
  public final NumberPicker month;

  @NonNull
  public final TextView title;

  /**
   * Like month, this picker gets no range from the binding, so the caller must set one.
   */
  @NonNull
  public final NumberPicker year;

  /**
   * Arguments follow field order; the subclass passes the root, slot 0, as layoutRoot, and the two
   * NumberPickers would compile if swapped, so the order must match.
   */
  protected DialogBeanRecordTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView confirm,
      ConstraintLayout layout,
      ConstraintLayout layoutRoot,
      NumberPicker month,
      TextView title,
      NumberPicker year) {
    // Java requires the base class to be set up before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @NonNull
  public static DialogBeanRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result is the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeanRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding from this layout id; with attachToRoot true the
    // tree goes under root.
    return ViewDataBinding.<DialogBeanRecordTimeBinding>inflateInternal(inflater, R.layout.dialog_bean_record_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeanRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeanRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller attaches getRoot() to a parent itself.
    return ViewDataBinding.<DialogBeanRecordTimeBinding>inflateInternal(inflater, R.layout.dialog_bean_record_time, null, false, component);
  }

  public static DialogBeanRecordTimeBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeanRecordTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_bean_record_time.
    return (DialogBeanRecordTimeBinding)bind(component, view, R.layout.dialog_bean_record_time);
  }
}
