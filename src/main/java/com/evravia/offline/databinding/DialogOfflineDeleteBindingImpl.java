/*
 * Concrete binding for the delete dialog that fills the parent's view fields and writes the
 * localized cancel and delete labels. The public constructor has mapBindings collect five views
 * into an array, with slots 0 to 2 coming from tagged views and slots 3 and 4 through the
 * sViewsWithIds table; the private constructor casts those into the parent. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings reads and
 * clears the flags under the object lock before applying the labels.
 */
package com.evravia.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.offline.R;

public class DialogOfflineDeleteBindingImpl extends DialogOfflineDeleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots for views that carry an id but no binding expression, so
    // mapBindings can still place them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.line, 4);
  }

  public DialogOfflineDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogOfflineDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    // Clears the tags that mapBindings used to find the bound views, so those views carry no tag
    // afterwards.
    this.cancel.setTag(null);
    this.delete.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change made while the bindings run
      // sets fresh flags and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.cancel, com.evravia.language.utils.StringHelper.getString(this.cancel.getResources(), com.ai.utils.R.string.cancel));
      com.ai.utils.view.ViewBindingKt.bindingText(this.delete, com.evravia.language.utils.StringHelper.getString(this.delete.getResources(), com.ai.utils.R.string.delete));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
