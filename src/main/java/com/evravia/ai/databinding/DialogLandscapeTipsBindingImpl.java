/*
 * Finds the views of dialog_landscape_tips in one pass over the tree and writes a localized label
 * into start once. The constructor maps the views into a four-slot array, hands them to the
 * parent, clears their binding tags and calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later consumes that bit and writes the text. Nothing is
 * observed and no variable is held, so the label is written again only after another
 * invalidateAll.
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
 * Maps the views of dialog_landscape_tips once and pushes the localized labels into them on the first pass.
 */
public class DialogLandscapeTipsBindingImpl extends DialogLandscapeTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id take fixed slots: layout goes to 2 and close to 3. Slots 0 (layoutRoot)
    // and 1 (start) are not listed here, so mapBindings fills them from the tags that the
    // constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.close, 3);
  }
  // views

  public DialogLandscapeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 4 must exceed the highest slot index, 3. A smaller size would leave close
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLandscapeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags stops them from being read again as binding markers. setRootTag ties this
    // binding to the root so it can be looked up from that view later.
    this.layoutRoot.setTag(null);
    this.start.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, so plain assignment loses nothing and also clears the all-ones start
      // value.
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
    // No variable is stored, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change can mark this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so an invalidateAll that arrives while the
    // text is being set leaves a fresh bit for the next pass instead of being erased. For example,
    // after construction mDirtyFlags is 0x1; the test sees 1 & 1 = 1, sets the label, and
    // hasPendingBindings then returns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.start, com.evravia.language.utils.StringHelper.getString(this.start.getResources(), R.string.start_chat));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
