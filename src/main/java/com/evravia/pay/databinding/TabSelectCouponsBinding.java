/*
 * Wraps a tab_select_coupons tree whose root is itself the only view, a TextView. inflate builds
 * the tree, and bind does nothing beyond casting the root, so rootView and tabTv always refer to
 * the same object.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evravia.pay.R;

/**
 * Plain view binding for tab_select_coupons; every view is looked up once, in bind.
 */
public final class TabSelectCouponsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabSelectCouponsBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_select_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSelectCouponsBinding bind(@NonNull View rootView) {
    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView tabTv = (TextView) rootView;

    return new TabSelectCouponsBinding((TextView) rootView, tabTv);
  }
}
