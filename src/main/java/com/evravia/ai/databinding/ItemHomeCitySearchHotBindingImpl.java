/*
 * Concrete binding for item_home_city_search_hot that copies the current item's keyword into the
 * row's single text view. The constructor maps the root and the text view by their binding tags,
 * keeps the text view privately, clears the tags and forces a first pass. setData and
 * invalidateAll set bits in a lock-guarded long and request a rebind. executeBindings later
 * consumes those bits and sets the text.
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
 * Maps the views of item_home_city_search_hot once and pushes the data fields into the bound views on each pass.
 */
public class ItemHomeCitySearchHotBindingImpl extends ItemHomeCitySearchHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view needed here carries a binding tag, so no id lookup table is required.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemHomeCitySearchHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: the root at 0 and the keyword text view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHomeCitySearchHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Held privately because the base class has no field for this view; its tag only served to
    // find it, so it is cleared.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind all and bit 0x1 means the data changed. Assigning replaces the
      // initial all-ones value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCitySearchHotData.HomeCitySearchHotItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeCitySearchHotData.HomeCitySearchHotItemData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on the data property about the change, separately from the view update that
    // requestRebind schedules.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and zeroed under the lock, so a later setData starts a new dirty
      // cycle.
      mDirtyFlags = 0;
    }
    java.lang.String dataKeyword = null;
    com.evravia.ai.model.HomeCitySearchHotData.HomeCitySearchHotItemData data = mData;

    // Example: setData(item) leaves 0x1, and 0x1 & 0x3 = 0x1, so the keyword is read. With a null
    // item the keyword stays null and setText gets null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataKeyword = data.getKeyword();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataKeyword);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
