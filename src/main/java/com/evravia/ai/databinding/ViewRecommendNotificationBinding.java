/*
 * Wraps the view_recommend_notification layout: bind looks up avatar, bg, enter, intro and title
 * by id and packages them with the root ConstraintLayout. The root is held twice, as the private
 * root returned by getRoot and as the public rootView field, both the same object. Lookups run in
 * a fixed order, and the first that returns null ends the search and raises a NullPointerException
 * naming that id.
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

import com.evravia.ai.R;

public final class ViewRecommendNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * root and rootView receive the same view from bind, so the layout root is reachable both
   * through getRoot and through the rootView field.
   */
  private ViewRecommendNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatar, @NonNull View bg, @NonNull ImageView enter,
      @NonNull TextView intro, @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.avatar = avatar;
    this.bg = bg;
    this.enter = enter;
    this.intro = intro;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecommendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recommend_notification, parent, false);
    // Needs a non-null parent when attachToParent is true; the inflater never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // No lookup is needed because the view passed in is the layout root; the cast requires it to
      // be a ConstraintLayout, and its place among the lookups does not change which id gets
      // reported.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.title;
      // title is checked last, so if both intro and title are missing only intro's id is reported.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewRecommendNotificationBinding((ConstraintLayout) rootView, avatar, bg, enter,
          intro, rootView1, title);
    }
    // Reached only by a break; for example, with avatar found but bg absent, bg's resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
