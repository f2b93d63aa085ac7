/*
 * Typed handle on the play-total row: the title text view plus the play-time summary it shows. The
 * static factories all resolve to the item_play_total layout through inflateInternal or the base
 * bind. They return a concrete subclass that holds the other row views and implements setData;
 * getData returns whatever setData last stored.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.ReviewFootSprintData;

/**
 * Binding for item_play_total.
 */
public abstract class ItemPlayTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setData is first called.
   */
  @Bindable
  protected ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData mData;

  protected ItemPlayTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * ItemPlayTotalBindingImpl stores the summary, flags it dirty and requests a rebind; the views
   * change only on the next binding pass.
   */
  public abstract void setData(@Nullable ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData data);

  @Nullable
  public ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData getData() {
    return mData;
  }

  @NonNull
  public static ItemPlayTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayTotalBinding>inflateInternal(inflater, R.layout.item_play_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a container.
    return ViewDataBinding.<ItemPlayTotalBinding>inflateInternal(inflater, R.layout.item_play_total, null, false, component);
  }

  public static ItemPlayTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a binding of another class for this view.
    return (ItemPlayTotalBinding)bind(component, view, R.layout.item_play_total);
  }
}
