/*
 * Concrete tag-row binding: one pass over the layout finds the chip group and title, and
 * mDirtyFlags holds a single bit, 0x1, meaning a rebind is pending. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it with nothing to
 * write. No variable setter touches the bit.
 */
package com.evravia.rongcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.BR;
import com.evravia.rongcloud.R;

/**
 * Views are found by their ids; no binding expressions, so a new variable value only marks the binding dirty.
 */
public class ItemRongCloudTagBindingImpl extends ItemRongCloudTagBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each id to its slot: tag_list 1, title 2.
    sViewsWithIds.put(R.id.tag_list, 1);
    sViewsWithIds.put(R.id.title, 2);
  }
  // views

  public ItemRongCloudTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3 gives slots 0 to 2; slots 1 and 2 are cast to ChipGroup and TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRongCloudTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variable to track, a full rebind is bit 0x1 here rather than 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
