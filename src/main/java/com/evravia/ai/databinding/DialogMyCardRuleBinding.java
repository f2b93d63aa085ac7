/*
 * Holds typed references to the five views of dialog_my_card_rule (three TextViews and two
 * ConstraintLayouts) and the static factories that produce them. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those overloads call
 * ViewDataBinding.inflateInternal for fresh inflation or bind for an existing view, both keyed by
 * R.layout.dialog_my_card_rule, and the concrete subclass then locates the views and fills the
 * final fields through this constructor.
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

/**
 * Views of the coupon rule dialog: title, rule text and the close button.
 */
public abstract class DialogMyCardRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView title;

  /**
   * The three TextView parameters share a type, so passing close, intro and title out of order
   * would compile and silently swap the views.
   */
  protected DialogMyCardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close,
      TextView intro,
      ConstraintLayout layout,
      ConstraintLayout layoutRoot,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.intro = intro;
    this.layout = layout;
    this.layoutRoot = layoutRoot;
    this.title = title;
  }

  @NonNull
  public static DialogMyCardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyCardRuleBinding>inflateInternal(inflater, R.layout.dialog_my_card_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyCardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the result has no container layout params.
    return ViewDataBinding.<DialogMyCardRuleBinding>inflateInternal(inflater, R.layout.dialog_my_card_rule, null, false, component);
  }

  public static DialogMyCardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyCardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only if view was inflated from dialog_my_card_rule, since bind resolves
    // the class from that layout id.
    return (DialogMyCardRuleBinding)bind(component, view, R.layout.dialog_my_card_rule);
  }
}
