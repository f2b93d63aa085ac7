/*
 * Wraps the tab_msg layout, whose only view is a root TextView exposed through getRoot and as
 * tabTv. Inflation is detached, attachment is manual and optional, and bind builds the holder.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravia.ai.R;

public final class TabMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabMsgBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_msg, parent, false);
    // parent must be non-null here; the inflater used it only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMsgBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since @NonNull does not enforce it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tab text itself; if it is not a TextView the cast throws ClassCastException.
    TextView tabTv = (TextView) rootView;

    return new TabMsgBinding((TextView) rootView, tabTv);
  }
}
