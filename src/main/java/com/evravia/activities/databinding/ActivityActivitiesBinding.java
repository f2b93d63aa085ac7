/*
 * Wraps the view tree of the activity_activities layout, whose root must be a ConstraintLayout,
 * and exposes its contact and back images, title text and web view as final fields. Both inflate
 * overloads build the tree and then pass its root to bind. bind looks up each child by id and
 * creates the binding only when all four are found, so binding an already inflated root takes the
 * same path.
 */
package com.evravia.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.activities.R;

public final class ActivityActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private ActivityActivitiesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contact,
      @NonNull ImageView iconBack, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contact = contact;
    this.iconBack = iconBack;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so root is the layout's own top view
    // rather than the parent. Passing parent still lets layout params be generated for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_activities, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first view that is not found breaks out of this block with
    // id still naming it, so the constructor is skipped.
    missingId: {
      id = R.id.contact;
      ImageView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityActivitiesBinding((ConstraintLayout) rootView, contact, iconBack, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
