/*
 * Concrete binding for activity_review_foot_sprint. It finds all fifteen view slots once and
 * writes one text, the progressPercent label. Construction maps the views, clears the helper tags,
 * tags the root and calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind. When the
 * library later runs executeBindings, the label is written from the percent string resource. After
 * that the label is rewritten only after another invalidateAll, because onFieldChange never marks
 * anything dirty. All access to mDirtyFlags is under this object's lock.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Maps the views of activity_review_foot_sprint once and pushes the localized labels into them on the first pass.
 */
public class ActivityReviewFootSprintBindingImpl extends ActivityReviewFootSprintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids map to slots 2 to 14; slot 1 is missing because progressPercent is found through its
   * binding tag rather than an id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are array indexes into bindings, not view ids; large_image_view at 2 means
    // bindings[2].
    sViewsWithIds.put(R.id.large_image_view, 2);
    sViewsWithIds.put(R.id.blur_bg, 3);
    sViewsWithIds.put(R.id.icon_back, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.top_bg, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.progress_text, 8);
    sViewsWithIds.put(R.id.progress_intro, 9);
    sViewsWithIds.put(R.id.intro1, 10);
    sViewsWithIds.put(R.id.intro2, 11);
    sViewsWithIds.put(R.id.intro3, 12);
    sViewsWithIds.put(R.id.list_bg, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityReviewFootSprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0, the tagged progressPercent at 1 and thirteen id-mapped views at 2
    // to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityReviewFootSprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the field's declared type, so a layout change that swaps a view class
    // makes this throw ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.view.ViewStub) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.evravia.ai.view.MapView) bindings[2]
        , (android.view.View) bindings[13]
        , (com.ai.utils.view.CircleProgressbar) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag let mapBindings find this view; clearing it leaves the view tag free once the
    // reference is held.
    this.progressPercent.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x1, so the percent label is written on the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any earlier value, including the all-ones starting value, with the one real bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending from construction until executeBindings runs, then only after a further
    // invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored; the layout binds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields, so no field change can schedule a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking a copy and clearing under the lock keeps a concurrent invalidateAll from being
      // lost; the check below uses the copy.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Looks up the text through StringHelper with the view's own resources and applies it
      // through bindingText; this runs on the first pass and after each invalidateAll.
      com.ai.utils.view.ViewBindingKt.bindingText(this.progressPercent, com.evravia.language.utils.StringHelper.getString(this.progressPercent.getResources(), R.string.percent));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
