/*
 * Holds direct references to four child views of the record-speak dialog layout. inflate builds
 * the view tree and always goes through bind. bind looks up each child by id and either returns
 * the binding or throws, naming the first id it could not find.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.chat.R;

/**
 * Plain view binding for dialog_record_speak.
 */
public final class DialogRecordSpeakBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView intro;

  @NonNull
  public final android.view.View layout2;

  @NonNull
  public final org.libpag.PAGView pag;

  @NonNull
  public final android.view.View press;

  private DialogRecordSpeakBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView intro,
      @NonNull android.view.View layout2,
      @NonNull org.libpag.PAGView pag,
      @NonNull android.view.View press) {
    this.rootView = rootView;
    this.intro = intro;
    this.layout2 = layout2;
    this.pag = pag;
    this.press = press;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_record_speak, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSpeakBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if pag is absent, the message names R.id.pag.
    missingId: {
      id = R.id.intro;
      android.widget.TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      // The view with id layout is stored in the field named layout2.
      id = R.id.layout;
      android.view.View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pag;
      org.libpag.PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.press;
      android.view.View press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogRecordSpeakBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, intro, layout2, pag, press);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
