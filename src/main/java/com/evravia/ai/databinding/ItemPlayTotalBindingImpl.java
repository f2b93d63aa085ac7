/*
 * Concrete play-total row binding. The constructor maps four views (the root, the title and two
 * text views kept only here) and marks the row dirty. setData or setVariable store the summary,
 * set bit 0x1 and request a rebind. executeBindings later takes the dirty bits under the lock and,
 * if bit 0x1 or 0x2 is set, writes the site name to the title, the arrival time to the second view
 * and the play time through bindingTimeMin to the third. All three views are rewritten together on
 * every pass that runs.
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
 * Maps the views of item_play_total once and pushes the data fields into the bound views on each pass.
 */
public class ItemPlayTotalBindingImpl extends ItemPlayTotalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id alone, so all four slots come from mapBindings.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemPlayTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the root, 1 the title, 2 the arrival time and 3 the play time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPlayTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Slots 2 and 3 are not exposed by the base class, so they are kept as private fields here.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes the views even before any summary is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x2 alone already passes the 0x3 test, so earlier bits need not
      // be kept.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 maps to the summary; other ids return false and change nothing.
    if (1 == variableId) {
      setData((com.evravia.ai.model.ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed in so a pending invalidateAll bit survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are zero local observable fields, so no field change ever needs a reaction.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared in one locked step, so a setData during this pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSiteName = null;
    java.lang.String dataArrivalTime = null;
    java.lang.String dataPlayTime = null;
    com.evravia.ai.model.ReviewFootSprintData.ReviewFootSprintItemData.PlayTimeSummaryData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null summary all three strings stay null, and the views below are still set with
      // null.
      if (data != null) {
        dataSiteName = data.getSiteName();
        dataArrivalTime = data.getArrivalTime();
        dataPlayTime = data.getPlayTime();
      }
    }
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so all three views are written; a
    // pass with flags 0 skips them.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataSiteName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataArrivalTime);
      // The play time goes through bindingTimeMin instead of the plain text adapter used for the
      // other two views.
      com.ai.utils.view.ViewBindingKt.bindingTimeMin(this.mboundView3, dataPlayTime);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
