/*
 * Concrete city-group row binding: one pass over the layout finds the enter view and a second text
 * view, and executeBindings copies the item's name into that second view. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. The base class then calls
 * executeBindings, which takes and clears the bits under the lock before it touches the view.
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
 * The enter button is found by its id; the group's name shows in the view tagged binding_2.
 */
public class ItemRongCloudSelectCityGroupBindingImpl extends ItemRongCloudSelectCityGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enter, 1);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemRongCloudSelectCityGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3 gives slots 0 to 2; enter is slot 1 and the name view is slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRongCloudSelectCityGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the lookup tag once the view is held in a field.
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.data == variableId) {
      setData((com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
      // Snapshot and reset happen under one lock, so a setData arriving after the snapshot leaves
      // 0x1 set for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.rongcloud.model.RongCloudCityGroupData.RongCloudCityGroupItemData data = mData;
    java.lang.String dataName = null;
    // Mask 0x3 covers both bits: 0x1 after setData and 0x2 after invalidateAll each give a
    // non-zero result, so either one rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves dataName null, and the view's text is then set to null rather than
      // kept.
      if (data != null) {
        dataName = data.getName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
