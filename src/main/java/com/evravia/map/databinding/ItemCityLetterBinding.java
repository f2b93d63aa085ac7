/*
 * Binding for item_city_letter, whose root view is itself the TextView exposed as text. inflate
 * ends in bind, which needs no child lookup and only casts the root, so rootView and text always
 * refer to the same object.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evravia.map.R;

/**
 * Plain view binding for item_city_letter; every view is looked up once, in bind.
 */
public final class ItemCityLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemCityLetterBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_city_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLetterBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the root must be a TextView or the cast throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemCityLetterBinding((TextView) rootView, text);
  }
}
