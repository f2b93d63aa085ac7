/*
 * Holds direct references to the audio recorder dialog's root and five child views without a
 * binding framework or rebinding. inflate creates the layout and then calls bind. bind looks up
 * each required child by id and builds the binding. If any child is missing, bind throws and names
 * the resource id it could not find.
 */
package com.evravia.rongcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evravia.rongcloud.R;

import org.libpag.PAGView;

public final class DialogAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once, so each binding instance stays tied to the views it was built
   * from.
   */
  @NonNull
  public final TextView intro;

  /**
   * Filled from the view with id layout, not from an id named after the field.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final View press;

  @NonNull
  public final TextView stopText;

  private DialogAudioRecorderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView intro,
      @NonNull ConstraintLayout layout2, @NonNull PAGView pag, @NonNull View press,
      @NonNull TextView stopText) {
    this.rootView = rootView;
    this.intro = intro;
    this.layout_2 = layout2;
    this.pag = pag;
    this.press = press;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand; with attachToParent true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // only a full set of views reaches the return.
    missingId: {
      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.press;
      View press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.stop_text;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // The cast expects the root view to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogAudioRecorderBinding((ConstraintLayout) rootView, intro, layout2, pag, press,
          stopText);
    }
    // The resource name of the missing id makes the exception text readable, for example it
    // includes the package and stop_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
