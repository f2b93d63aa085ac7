/*
 * Builds the view holder for the hotel facilities screen. The public constructor walks the
 * inflated tree once through mapBindings into a four-slot array, and the private constructor casts
 * those slots into the base class fields. invalidateAll then schedules a bind pass.
 * executeBindings is the only place that writes text: it takes and clears the dirty flags under
 * the object's lock and, when bit 0x1 is set, puts the localized facilities string into title. The
 * layout has no variables or observable fields, so only an explicit invalidateAll marks the
 * binding dirty again.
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
 * Maps the facility list views once and sets the screen title.
 */
public class ActivityHotelFacilityBindingImpl extends ActivityHotelFacilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor. Slot 1 is left free for
    // title, which mapBindings finds by its layout binding tag and not by id.
    sViewsWithIds.put(R.id.facilities_recycler_view, 2);
    sViewsWithIds.put(R.id.icon_back, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHotelFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root at 0, title at 1 and the two id-mapped views at 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHotelFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags that the layout put on the root and title removes the markers that
    // mapBindings read. setRootTag then lets this binding be looked up again from root.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used. Setting it replaces the initial all-ones value, so the next pass
      // runs the single title step.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted, ignored and reported as set, because the layout declares
    // none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the same lock that invalidateAll uses. A concurrent
      // invalidate either lands before the copy and is handled in this pass, or lands after the
      // reset and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.hotel_facilities));
    }
  }

  /**
   * Every bit starts set, so hasPendingBindings is true from field initialisation until the
   * constructor's invalidateAll narrows the value to 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
