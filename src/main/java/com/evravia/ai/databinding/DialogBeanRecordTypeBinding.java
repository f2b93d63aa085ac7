/*
 * Holds typed, non-null references to the five views of the dialog_bean_record_type layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_bean_record_type, and that helper returns the concrete subclass which supplies
 * the views. Callers then reach each view through the public fields without looking it up. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

/**
 * Views of the bean-record type picker: the grid of types and the cancel and confirm actions.
 */
public abstract class DialogBeanRecordTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, with the views already located. The fields are final, so each
   * reference is fixed for the life of the binding.
   */
  protected DialogBeanRecordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView confirm,
      ConstraintLayout layout,
      ConstraintLayout layoutRoot,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<DialogBeanRecordTypeBinding>inflateInternal(inflater, R.layout.dialog_bean_record_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBeanRecordTypeBinding>inflateInternal(inflater, R.layout.dialog_bean_record_type, null, false, component);
  }

  public static DialogBeanRecordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeanRecordTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_bean_record_type tree, and the helper's
    // result is cast to this type.
    return (DialogBeanRecordTypeBinding)bind(component, view, R.layout.dialog_bean_record_type);
  }
}
