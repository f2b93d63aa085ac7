/*
 * Binds the fragment_hotel_banner layout by plain view lookup rather than data binding. bind
 * searches the inflated tree for a count TextView, a ViewPager2 and a NestedViewPager2 and wraps
 * them together with the ConstraintLayout root. Both inflate overloads end in bind, so an instance
 * exists only when all three ids were found. Otherwise a NullPointerException names the first
 * missing id.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.utils.view.NestedViewPager2;
import com.evravia.ai.R;

public final class FragmentHotelBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedViewPager2 viewPagerLayout;

  private FragmentHotelBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ViewPager2 viewPager, @NonNull NestedViewPager2 viewPagerLayout) {
    this.rootView = rootView;
    this.count = count;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching is done separately below.
    // Because LayoutInflater returns the parent when it attaches, this keeps bind always receiving
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_hotel_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelBannerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception
    int id;
    // Lookups run in the order count, view_pager, view_pager_layout and stop at the first miss.
    // For example, if count is found but view_pager is not, id still holds R.id.view_pager when
    // the block is left.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_layout;
      NestedViewPager2 viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHotelBannerBinding((ConstraintLayout) rootView, count, viewPager,
          viewPagerLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
