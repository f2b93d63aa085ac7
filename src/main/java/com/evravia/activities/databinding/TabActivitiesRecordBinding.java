/*
 * Binds tab_activities_record, a layout whose root is itself the tab's TextView, so the binding
 * holds one view under two names. inflate always inflates detached and then adds the view to the
 * parent itself when asked.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evravia.activities.R;

/**
 * Plain view binding for tab_activities_record; every view is looked up once, in bind.
 */
public final class TabActivitiesRecordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTv;

  private TabActivitiesRecordBinding(@NonNull TextView rootView, @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabActivitiesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment under this method's control;
    // with attachToParent true and a null parent the call fails at addView.
    View root = inflater.inflate(R.layout.tab_activities_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabActivitiesRecordBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a TextView; tabTv and the root
    // are then the same object.
    TextView tabTv = (TextView) rootView;

    return new TabActivitiesRecordBinding((TextView) rootView, tabTv);
  }
}
