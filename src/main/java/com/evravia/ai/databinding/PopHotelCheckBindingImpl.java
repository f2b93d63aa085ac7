/*
 * Maps the sixteen views of the hotel search panel into slots and passes them to the base. Only
 * locateMy and check receive text from the binding. There is one dirty bit: invalidateAll sets it,
 * and executeBindings clears it under the lock and writes two localized labels. Since no variable
 * or observed field exists, later rebinds do nothing until invalidateAll is called again.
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
 * Maps the drop-down panel views once and sets the labels of its two buttons.
 */
public class PopHotelCheckBindingImpl extends PopHotelCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // IDs map to slots 3 to 15, and slots 1 and 2 are the views with bound text. Each slot number
    // must match the cast in the constructor; for example, R.id.bg goes to slot 15, which is cast
    // to View and passed as bg.
    sViewsWithIds.put(R.id.bg_layout, 3);
    sViewsWithIds.put(R.id.locate, 4);
    sViewsWithIds.put(R.id.time_bg, 5);
    sViewsWithIds.put(R.id.time_start, 6);
    sViewsWithIds.put(R.id.time_start_info, 7);
    sViewsWithIds.put(R.id.time_night, 8);
    sViewsWithIds.put(R.id.time_end, 9);
    sViewsWithIds.put(R.id.time_end_info, 10);
    sViewsWithIds.put(R.id.room_bg, 11);
    sViewsWithIds.put(R.id.room_count, 12);
    sViewsWithIds.put(R.id.adult_count, 13);
    sViewsWithIds.put(R.id.child_count, 14);
    sViewsWithIds.put(R.id.bg, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopHotelCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots cover indexes 0 through 15, with 0 being the LinearLayout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private PopHotelCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the two views with bound text have their mapping tags cleared here.
    this.locateMy.setTag(null);
    this.check.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This single bit 0x1 is the only flag and stands for the full set of labels.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs inside the lock so it sees the latest write from invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so any id and value are ignored and the result is always true.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The labels are written on the first pass and after each invalidateAll; passes that find the
    // bit clear skip this block.
    if ((dirtyFlags & 0x1L) != 0) {
      // Both strings are resolved through StringHelper against each view's own Resources, using
      // R.string.my_place and R.string.search_for_hotels.
      com.ai.utils.view.ViewBindingKt.bindingText(this.locateMy, com.evravia.language.utils.StringHelper.getString(this.locateMy.getResources(), R.string.my_place));
      com.ai.utils.view.ViewBindingKt.bindingText(this.check, com.evravia.language.utils.StringHelper.getString(this.check.getResources(), R.string.search_for_hotels));
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
