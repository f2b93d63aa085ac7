/*
 * Fills activity_home_city_licence in one walk: the root in slot 0, the title TextView in slot 1
 * through its binding tag, and the back icon, information TextView and RecyclerView in slots 2 to
 * 4 by id. The constructor clears the tags, stores the binding on the root and calls
 * invalidateAll, which schedules executeBindings; that pass takes and clears the flag under lock
 * and writes the title when bit 0x1 is set.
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
 * Maps the views of activity_home_city_licence once and pushes the localized labels into them on the first pass.
 */
public class ActivityHomeCityLicenceBindingImpl extends ActivityHomeCityLicenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_back, 2);
    sViewsWithIds.put(R.id.information, 3);
    // Five slots in all: 0 is the root and 1 is the tagged title, so the ids start at 2.
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHomeCityLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHomeCityLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is icon (2), information (3), RecyclerView (4), title (1).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the title carries a binding tag besides the root, so only it is cleared here.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Reports any id as set; no variable is stored.
    boolean variableSet = true;
    return variableSet;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // The title text comes from check_run_licence, looked up through StringHelper with the
      // title's own resources.
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.check_run_licence));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
