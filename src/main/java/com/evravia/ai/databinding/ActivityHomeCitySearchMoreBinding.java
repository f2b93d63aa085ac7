/*
 * Binds the city search more screen layout by looking up its views by id, without any data binding
 * expressions. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves when asked, and hand the result to bind. bind resolves each required view in turn and
 * wraps the included list layout in its own BaseSmartRvBinding. It throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityHomeCitySearchMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView title;

  private ActivityHomeCitySearchMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBack, @NonNull BaseSmartRvBinding recyclerViewInclude,
      @NonNull TextView sort, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.recyclerViewInclude = recyclerViewInclude;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCitySearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCitySearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent provide layout parameters. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_city_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCitySearchMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the resource that was missing, and the code after the block
    // turns that id into its name.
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
      // The included layout's root is bound to its own binding class, which is exposed as
      // recyclerViewInclude.
      BaseSmartRvBinding binding_recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws.
      return new ActivityHomeCitySearchMoreBinding((ConstraintLayout) rootView, iconBack,
          binding_recyclerViewInclude, sort, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
