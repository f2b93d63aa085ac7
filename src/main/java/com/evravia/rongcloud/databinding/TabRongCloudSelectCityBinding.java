/*
 * Finds the single tab_tv text view inside a tab_rong_cloud_select_city layout and holds it beside
 * the LinearLayout root. inflate builds the layout and hands it to bind, which looks the view up.
 * When the view is absent, bind fails with a NullPointerException that names the id.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.rongcloud.R;

/**
 * Plain view binding for tab_rong_cloud_select_city.
 */
public final class TabRongCloudSelectCityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tabTv;

  private TabRongCloudSelectCityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRongCloudSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRongCloudSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the new root, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.tab_rong_cloud_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRongCloudSelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_tv;
      android.widget.TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new TabRongCloudSelectCityBinding((android.widget.LinearLayout) rootView, tabTv);
    }
    // id still holds the id that failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
