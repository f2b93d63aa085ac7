/*
 * Holds the five views of the activity_activities_shared layout, meaning the back icon, title,
 * content and the two share buttons, beside its ConstraintLayout root. inflate builds the layout
 * and passes the root to bind, which looks each view up by id in a fixed order and stops at the
 * first one missing. That failure is reported as a NullPointerException naming the missing view's
 * resource.
 */
package com.evravia.share.databinding;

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

import com.tugugu.www.R;

/**
 * View binding for the activity share screen.
 */
public final class ActivityActivitiesSharedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView moments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wechat;

  private ActivityActivitiesSharedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView iconBack, @NonNull TextView moments, @NonNull TextView title,
      @NonNull TextView wechat) {
    this.rootView = rootView;
    this.content = content;
    this.iconBack = iconBack;
    this.moments = moments;
    this.title = title;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_activities_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesSharedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was missing.
    missingId: {
      // The order is content, icon_back, moments, title, wechat; if several views are missing,
      // only the first in this order is reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.moments;
      TextView moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityActivitiesSharedBinding((ConstraintLayout) rootView, content, iconBack, moments,
          title, wechat);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
