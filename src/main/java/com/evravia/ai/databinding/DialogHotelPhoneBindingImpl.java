/*
 * Concrete binding for dialog_hotel_phone that finds its four views and sets the cancel text to a
 * localized string. mapBindings fills a 4-slot array, with layout and recyclerView placed by id in
 * slots 2 and 3. The private constructor casts the slots into the superclass fields, clears tags,
 * links the root and calls invalidateAll. That call sets dirty bit 0x1 and requests a rebind,
 * after which executeBindings writes the cancel text once the bit is seen.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogHotelPhoneBindingImpl extends DialogHotelPhoneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two views without binding tags are listed here; cancel and the root occupy slots 1
   * and 0 and are found through their tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public DialogHotelPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogHotelPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order maps to constructor order: slot 1 is cancel, slot 2 layout, slot 0 the root and
    // slot 3 recyclerView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the binding tags used to find these views so setTag stays free for other code.
    this.cancel.setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag, so it is assigned rather than OR-ed.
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
  public boolean setVariable(int variableId, Object variable)  {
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
    // Copy-and-clear under the lock keeps an invalidateAll that runs during this pass from being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set by invalidateAll, so the cancel text is written on the first pass and after each later
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        ViewBindingKt.bindingText(this.cancel, StringHelper.getString(this.cancel.getResources(), R.string.cancel));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
