/*
 * Concrete binding for the room type row. The constructor looks up three tagged views, marks every
 * binding dirty and requests a rebind. executeBindings later copies data.text into info and
 * data.tag into name. The state shared between callers and the rebind pass is a dirty-flag bitmask
 * guarded by synchronized(this): setData sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the mask before it reads mData.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHotelRoomTypeBindingImpl extends ItemHotelRoomTypeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views found by id alone, so every view comes from the
    // layout's binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHotelRoomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 is name
    // and slot 2 is info.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHotelRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to locate each view once the view is held in a field.
    this.info.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the 0x3
      // test, so mData is read anyway.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is handled. Any other id returns false, which tells the caller this layout has no
    // such variable.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HotelDetailData.HotelDetailItemData.HotelDetailInfoData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.model.HotelDetailData.HotelDetailItemData.HotelDetailInfoData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.ai.model.HotelDetailData.HotelDetailItemData.HotelDetailInfoData data = mData;
    java.lang.String dataText = null;
    java.lang.String dataTag = null;

    // Mask 0x3 covers both bits. After setData the mask is 0x1, after invalidateAll it is 0x2, and
    // either value gives a nonzero result. A null data leaves both strings null, so both views get
    // null text.
    if ((dirtyFlags & 0x3L) != 0) {
      // read data.tag
      dataTag = (data != null) ? data.getTag() : null;
      // read data.text
      dataText = (data != null) ? data.getText() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataTag);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
