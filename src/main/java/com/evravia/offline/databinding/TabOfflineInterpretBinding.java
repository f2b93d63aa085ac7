/*
 * View binding for the tab_offline_interpret layout, whose root view is itself the tab's TextView,
 * so rootView and tabTv refer to the same object. inflate always inflates detached and then
 * attaches by hand, and both paths end in bind, which only checks and casts the root.
 */
package com.evravia.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravia.offline.R;

public final class TabOfflineInterpretBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabOfflineInterpretBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_offline_interpret, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOfflineInterpretBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException.
    TextView tabTv = (TextView) rootView;

    return new TabOfflineInterpretBinding((TextView) rootView, tabTv);
  }
}
