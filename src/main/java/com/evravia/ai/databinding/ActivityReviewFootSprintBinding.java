/*
 * Gives typed access to the fourteen views of activity_review_foot_sprint. These include a
 * ViewStub, a MapView, a CircleProgressbar with three text views around it, three intro texts, a
 * RecyclerView and two plain background views. Static factories inflate the layout or attach to an
 * inflated tree, always through the data binding library, which builds the concrete subclass.
 * progressPercent is the only view whose content the generated subclass writes itself. Callers
 * fill every other view directly through these public fields.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.view.CircleProgressbar;
import com.evravia.ai.R;
import com.evravia.ai.view.MapView;

/**
 * Binding for activity_review_foot_sprint.
 */
public abstract class ActivityReviewFootSprintBinding extends ViewDataBinding {
  /**
   * A stub placeholder: once inflated it removes itself from the hierarchy, so this reference
   * stays the stub and does not become the view it inflates.
   */
  @NonNull
  public final ViewStub blurBg;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro1;

  @NonNull
  public final TextView intro2;

  @NonNull
  public final TextView intro3;

  /**
   * Typed as the app's MapView, so the cast in the subclass fails if the layout uses another class
   * for this id.
   */
  @NonNull
  public final MapView largeImageView;

  /**
   * A plain View with no typed behaviour.
   */
  @NonNull
  public final View listBg;

  @NonNull
  public final CircleProgressbar progress;

  /**
   * Fields are declared alphabetically, so their order here says nothing about their order on
   * screen.
   */
  @NonNull
  public final TextView progressIntro;

  /**
   * The generated subclass overwrites this text on every full rebind, so text a caller sets here
   * lasts only until the next invalidateAll is executed.
   */
  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView progressText;

  /**
   * No adapter or layout manager is set here; the caller must supply both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBg;

  /**
   * Parameters follow field order, not slot order; the subclass passes bindings[1] as
   * progressPercent and bindings[3] as blurBg, so the positions must stay in step with the
   * subclass.
   */
  protected ActivityReviewFootSprintBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStub blurBg, ImageView iconBack, TextView intro1, TextView intro2, TextView intro3, MapView largeImageView, View listBg, CircleProgressbar progress, TextView progressIntro, TextView progressPercent, TextView progressText, RecyclerView recyclerView, TextView title, View topBg) {
    // The base class must be set up before the fields are assigned, because Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBg = blurBg;
    this.iconBack = iconBack;
    this.intro1 = intro1;
    this.intro2 = intro2;
    this.intro3 = intro3;
    this.largeImageView = largeImageView;
    this.listBg = listBg;
    this.progress = progress;
    this.progressIntro = progressIntro;
    this.progressPercent = progressPercent;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityReviewFootSprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this overload gives the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewFootSprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout id; with attachToRoot true the
    // inflated tree is added under root.
    return ViewDataBinding.<ActivityReviewFootSprintBinding>inflateInternal(inflater, R.layout.activity_review_foot_sprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewFootSprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewFootSprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<ActivityReviewFootSprintBinding>inflateInternal(inflater, R.layout.activity_review_foot_sprint, null, false, component);
  }

  public static ActivityReviewFootSprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewFootSprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_review_foot_sprint for the cast to hold.
    return (ActivityReviewFootSprintBinding)bind(component, view, R.layout.activity_review_foot_sprint);
  }
}
