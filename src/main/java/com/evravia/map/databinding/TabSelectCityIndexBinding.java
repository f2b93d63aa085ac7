/*
 * Wraps the city index tab layout, whose root is itself a TextView, so the same view serves as
 * both root and tabTv. inflate never lets the inflater attach and adds the view to the parent
 * itself only when asked. bind null-checks and casts the root before building the holder.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evravia.map.R;

public final class TabSelectCityIndexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabSelectCityIndexBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSelectCityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSelectCityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the view the parent's layout parameters, while
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.tab_select_city_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSelectCityIndexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the given root is not a TextView.
    TextView tabTv = (TextView) rootView;

    return new TabSelectCityIndexBinding((TextView) rootView, tabTv);
  }
}
