/*
 * Binds fragment_check_foot without data binding. inflate always creates the view detached and can
 * then add it to the parent, and bind looks up five required children by id before the final
 * object is built. The first missing child stops the lookup and turns into a NullPointerException
 * naming that id's resource name. getRoot returns the root ConstraintLayout.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.map.R;

/**
 * Plain view binding for fragment_check_foot; every view is looked up once, in bind.
 */
public final class FragmentCheckFootBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.TextView edit;

  @NonNull
  public final android.widget.LinearLayout layoutPoint;

  @NonNull
  public final android.widget.TextView share;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentCheckFootBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.EditText content, @NonNull android.widget.TextView edit, @NonNull android.widget.LinearLayout layoutPoint, @NonNull android.widget.TextView share, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.edit = edit;
    this.layoutPoint = layoutPoint;
    this.share = share;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_check_foot, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckFootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id holding the
    // first view that was not found. For example, if edit is absent, id is R.id.edit when the
    // error is built.
    missingId: {
      id = R.id.content;
      android.widget.EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      android.widget.TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout_point;
      android.widget.LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.share;
      android.widget.TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager;
      androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCheckFootBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, content, edit, layoutPoint, share, viewPager);
    }
    // getResourceName gives the full resource name, such as the package, type and entry for the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
