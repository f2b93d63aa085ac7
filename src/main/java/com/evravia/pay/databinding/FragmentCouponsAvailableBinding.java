/*
 * Inflates or wraps the available-coupons fragment layout and exposes its root FrameLayout and the
 * binding for its included recycler layout. Both inflate overloads end in bind. bind resolves the
 * one required child by ID and fails at once, naming the resource, when that child is absent.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.pay.R;

/**
 * Plain view binding for fragment_coupons_available; every view is looked up once, in bind.
 */
public final class FragmentCouponsAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * Private so that only bind can create instances, which guarantees recyclerViewInclude was found
   * and bound before the object exists.
   */
  private FragmentCouponsAvailableBinding(@NonNull FrameLayout rootView, @NonNull BaseSmartRvBinding recyclerViewInclude) {
    this.rootView = rootView;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_coupons_available, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsAvailableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup one failure exit. The success path returns inside it, so
    // control only reaches the code after the block when the view is missing.
    missingId: {
      id = R.id.recycler_view_include;
      View recyclerViewIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIncludeView == null) {
        break missingId;
      }
      BaseSmartRvBinding recyclerViewInclude = BaseSmartRvBinding.bind(recyclerViewIncludeView);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCouponsAvailableBinding((FrameLayout) rootView, recyclerViewInclude);
    }
    // Converts the numeric ID into its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
