/*
 * Data-binding implementation for the area picker layout: the public constructor walks the
 * inflated view tree once through mapBindings into a seven-slot array, and the private constructor
 * hands those views to the base class by slot. Slot 0 is the root, slots 1 and 2 are the clear and
 * finish labels, which are not in the id table, and slots 3 to 6 come from sViewsWithIds.
 * invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings then writes
 * both labels from string resources. The layout has no variables, so nothing else ever changes.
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
 * Maps the area picker views once and sets the labels of its two buttons.
 */
public class PopHotelCheckCheckLocateBindingImpl extends PopHotelCheckCheckLocateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number is the slot in the bindings array: R.id.bg_layout lands in bindings[3], which the
    // private constructor passes as its bgLayout argument.
    sViewsWithIds.put(R.id.bg_layout, 3);
    sViewsWithIds.put(R.id.recycler_view_left, 4);
    sViewsWithIds.put(R.id.recycler_view_right, 5);
    sViewsWithIds.put(R.id.bg, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopHotelCheckCheckLocateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the number of slots, root plus six views, and it must match the highest slot index
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopHotelCheckCheckLocateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, and the views are passed in the order the base constructor declares
    // them, not by slot: bindings[6] is bg and goes first.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.clear.setTag(null);
    this.finish.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes both labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, so assigning 0x1 marks everything dirty.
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
      // The flags are read and reset under the lock, so a rebind asked for while binding runs
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both labels depend only on resources, so they are written once after each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.clear, com.evravia.language.utils.StringHelper.getString(this.clear.getResources(), R.string.clear));
      com.ai.utils.view.ViewBindingKt.bindingText(this.finish, com.evravia.language.utils.StringHelper.getString(this.finish.getResources(), R.string.finish));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
