/*
 * Binds the fragment_skin_theme layout, whose root must be a ConstraintLayout, to four typed view
 * references. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and builds the holder through the private constructor, so every instance holds
 * all four views non-null. bind also accepts a root inflated elsewhere.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.ai.R;

import org.libpag.PAGImageView;

public final class FragmentSkinThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final PAGImageView avatarPag;

  @NonNull
  public final CardView bg;

  @NonNull
  public final TextView freeTag;

  private FragmentSkinThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull PAGImageView avatarPag, @NonNull CardView bg, @NonNull TextView freeTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPag = avatarPag;
    this.bg = bg;
    this.freeTag = freeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkinThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the parent produce the root's layout params while
    // the adding is done here. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skin_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id; only when all
    // four are found does it return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_pag;
      PAGImageView avatarPag = ViewBindings.findChildViewById(rootView, id);
      if (avatarPag == null) {
        break missingId;
      }

      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.free_tag;
      TextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      // The passed view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSkinThemeBinding((ConstraintLayout) rootView, avatar, avatarPag, bg,
          freeTag);
    }
    // Example: with avatar and avatar_pag present but bg absent, id is R.id.bg here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
