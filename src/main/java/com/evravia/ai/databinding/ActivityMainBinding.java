/*
 * Holds the main screen's views after checking that each one exists, without any data binding
 * machinery. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then passes the tree to bind. bind looks up each child by id and builds the instance only
 * if all of them are found.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evravia.ai.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView msg;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout main, @NonNull ImageView msg) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that main holds, since both point at the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // parameters and attaching happens below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was missing.
    // findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root itself fills main, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          fragmentContainer, main, msg);
    }
    // Turns the id into its resource name for the message. For example, a missing
    // bottom_navigation gives a name ending in "id/bottom_navigation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
