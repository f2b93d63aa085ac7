/*
 * Holds the three required child views of the activity_home_city_coupon_more layout and its
 * ConstraintLayout root, with no binding expressions. inflate creates the view tree and hands it
 * to bind. bind finds each child by ID and builds the instance, wrapping the included list layout
 * in its own BaseSmartRvBinding. If a child is missing, bind throws an exception that names its
 * resource.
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

public final class ActivityHomeCityCouponMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  @NonNull
  public final TextView title;

  private ActivityHomeCityCouponMoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHomeCityCouponMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCityCouponMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when asked, the view is added to parent afterwards, so bind still
    // receives the inflated root rather than parent. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_city_coupon_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCityCouponMoreBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all three views were found.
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
      // The include's root is bound on its own so its children are reachable through
      // recyclerViewInclude.
      BaseSmartRvBinding binding__recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewInclude);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHomeCityCouponMoreBinding((ConstraintLayout) rootView, iconBack,
          binding__recyclerViewInclude, title);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
