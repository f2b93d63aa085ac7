/*
 * Keeps the name text in step with a city item. setData stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings later reads the item's display name and writes it to the name view.
 * Bit 0x2 stands for a full invalidate, which the constructor sets, so the first pass always
 * writes the text.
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
 * Views are found by their ids; the name shows the city's displayName.
 */
public class ItemRongCloudLeftCityBindingImpl extends ItemRongCloudLeftCityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.name, 2);
  }
  // views

  public ItemRongCloudLeftCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRongCloudLeftCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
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
      setData((com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData Data) {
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
      // The flags are copied and then cleared under the lock. A setData that arrives during the
      // pass therefore sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so the whole pass uses one value, even if setData runs meanwhile.
    com.evravia.rongcloud.model.RongCloudCityData.RongCloudCityItemData data = mData;
    java.lang.String dataDisplayName = null;
    // 0x3 covers both the data bit and the invalidate bit. For example, after setData alone the
    // mask is 0x1, and the text is still updated.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves dataDisplayName null, so the view's text is cleared rather than kept.
      if (data != null) {
        dataDisplayName = data.getDisplayName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataDisplayName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
