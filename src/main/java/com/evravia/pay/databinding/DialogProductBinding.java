/*
 * Gives typed, final references to the views of dialog_product, plus static inflate and bind entry
 * points. The root is held as layoutRoot, and the included list layout is held as a nested
 * BaseSmartRvBinding. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.dialog_product, and bind wraps an existing tree. The runtime's mapper then builds the
 * subclass that fills these fields.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of dialog_product; the Impl fills them.
 */
public abstract class DialogProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  /**
   * This is a binding of its own for the included layout, not a view; its views are reached
   * through this object.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * recyclerViewInclude must already be bound when passed here, since the field is final and set
   * once.
   */
  protected DialogProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      LinearLayout layout_2,
      TextView title,
      ImageView close,
      BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layout_2 = layout_2;
    this.title = title;
    this.close = close;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductBinding>inflateInternal(inflater, R.layout.dialog_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<DialogProductBinding>inflateInternal(inflater, R.layout.dialog_product, null, false, component);
  }

  public static DialogProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's tree was inflated from dialog_product.
    return (DialogProductBinding)bind(component, view, R.layout.dialog_product);
  }
}
