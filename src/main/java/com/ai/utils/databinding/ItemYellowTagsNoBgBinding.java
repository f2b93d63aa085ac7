/*
 * Gives typed access to the item_yellow_tags_no_bg layout, whose only view is its TextView root,
 * through the ViewBinding interface.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.utils.R;

public final class ItemYellowTagsNoBgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemYellowTagsNoBgBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowTagsNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowTagsNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases; passing
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_yellow_tags_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowTagsNoBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemYellowTagsNoBgBinding((TextView) rootView);
  }
}
