/*
 * Wraps a view tree inflated from activity_home_city_detail_more, holding typed references to its
 * back icon, its title and an included list layout that is itself wrapped by BaseSmartRvBinding.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and stops
 * at the first one not found, so a binding is only built when all three views are present.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public final class ActivityHomeCityDetailMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  private ActivityHomeCityDetailMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull BaseSmartRvBinding recyclerViewInclude,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCityDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCityDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_city_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCityDetailMoreBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // code after the block can name it.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_include;
      View recyclerViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInclude == null) {
        break missingId;
      }
      // The included layout is bound right away, so a child missing inside it fails here, before
      // title is looked up.
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeCityDetailMoreBinding((ConstraintLayout) rootView, iconBack,
          binding_recyclerViewInclude, title);
    }
    // getResourceName turns the numeric id into its resource name, so if the title lookup broke
    // the block, the message names the title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
