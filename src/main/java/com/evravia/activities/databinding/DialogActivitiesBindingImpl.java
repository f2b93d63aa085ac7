/*
 * Binds dialog_activities: mapBindings walks the root once, placing the root in slot 0 and the bg,
 * close and layout views in the slots given by sViewsWithIds, and the private constructor hands
 * those slots to the superclass. No variables or expressions exist, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only clears a flag and never touches a view.
 */
package com.evravia.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.activities.R;

/**
 * Fills the view slots of dialog_activities.
 */
public class DialogActivitiesBindingImpl extends DialogActivitiesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot index; slot 0 is kept for the root, so the size passed to
    // mapBindings is 4, the root plus these three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.layout, 3);
  }

  public DialogActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view at that slot is of another type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's binding tag once mapping has read it, so the tag does not stay on the
    // view.
    this.layoutRoot.setTag(null);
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
  }

  /**
   * A nonzero value means a pass is pending; the constructor's invalidateAll narrows the initial
   * all-ones value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
