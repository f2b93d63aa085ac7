/*
 * Wraps the tab_home_index layout, whose single root TextView is returned by getRoot and also
 * exposed as tabTv. Both inflate overloads inflate detached, attach only on request, and finish in
 * bind.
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

public final class TabHomeIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabHomeIndexBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_home_index, parent, false);
    // A true attachToParent with a null parent fails here, since the inflater itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeIndexBinding bind(@NonNull View rootView) {
    // Runtime guard, because the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabTv and the root are the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView tabTv = (TextView) rootView;

    return new TabHomeIndexBinding((TextView) rootView, tabTv);
  }
}
