/*
 * Holds the check mark and text views of a price option row and keeps the option object passed to
 * setData. setData and setVariable store the object, set dirty bit 0x1, notify listeners of
 * property 1 and schedule a pass. executeBindings only consumes the flags and writes no view, so
 * whatever shows in the row is set elsewhere from the held data.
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
 * Keeps the price option as data; the caller writes the text and the check mark.
 */
public class ItemHotelPriceBindingImpl extends ItemHotelPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and select and text take slots 1 and 2 in the order the constructor
    // passes them up.
    sViewsWithIds.put(R.id.select, 1);
    sViewsWithIds.put(R.id.text, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHotelPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, select and text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHotelPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, separate from the data bit 0x1, so the two can be told apart
      // in the flag word.
      mDirtyFlags = 0x2L;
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
    // Only id 1 is accepted. Any other id returns false so the caller knows this binding ignored
    // the value, and a wrong type for id 1 fails at the cast.
    if (1 == variableId) {
      setData((com.evravia.ai.hotel.model.HotelFilterItemData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.hotel.model.HotelFilterItemData Data) {
    // The field is stored before the bit is set, so a pass that sees 0x1 reads the new object;
    // passing null is allowed and is stored as is.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding of property 1, then asks for a rebind on the
    // next frame.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means calls that arrive after this point mark
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
