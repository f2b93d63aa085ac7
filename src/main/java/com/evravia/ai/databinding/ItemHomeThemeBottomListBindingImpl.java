/*
 * Implements ItemHomeThemeBottomListBinding by mapping three views and, whenever bindings run,
 * setting the title TextView from the current ThemeTourListData. setData records the value, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets the mask to 0x2. executeBindings swaps
 * the mask to zero under the lock and writes the title if either bit was set. The RecyclerView is
 * mapped but receives no binding here.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHomeThemeBottomListBindingImpl extends ItemHomeThemeBottomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only recycler_view gets an explicit slot (2) by id. The root and title fill slots 0 and 1.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeThemeBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots in total: 0 root, 1 title, 2 recycler_view, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemHomeThemeBottomListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 alone passes the 0x3 test in executeBindings, so a full invalidate rewrites
        // the title even if setData was never called.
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
    // Only variable id 1 maps to data. Other ids return false and leave state unchanged, and a
    // value of another type throws ClassCastException at the cast.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData Data) {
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
    // Reading and clearing the mask in one locked step means a setData arriving while views are
    // being updated sets a fresh bit. The next rebind then picks it up instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData.ThemeTourListData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With data null, dataTitle stays null and null is written to the title, so the previous
        // text is not kept.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
