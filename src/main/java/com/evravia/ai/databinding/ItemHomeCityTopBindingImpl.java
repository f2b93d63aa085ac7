/*
 * Writes one hotel item into its card. The thumbnail goes to the image through
 * bindingImageRoundCornerUrl with 12.0f, and the title, name and button text go to three text
 * views. setData raises bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads all four getters and writes all four views, so any change rebinds the
 * whole card. The bg view is only looked up by id.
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
 * Maps the views of item_home_city_top once and pushes the data fields into the bound views on each pass.
 */
public class ItemHomeCityTopBindingImpl extends ItemHomeCityTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeCityTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root is at 0, image, title, name and confirm are at 1 to 4 and found by their
    // binding tags, and bg is at 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHomeCityTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: confirm is slot 4 but the second view argument, and
    // title is slot 2 but the last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    this.name.setTag(null);
    this.confirm.setTag(null);
    setRootTag(root);
    // Raises bit 0x2 so that a first pass runs even if setData is never called.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData Data) {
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
    java.lang.String dataThumbnail = null;
    java.lang.String dataTitle = null;
    java.lang.String dataName = null;
    java.lang.String dataButton = null;
    com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopHotelData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      // With null data all four values stay null and are still pushed, so the text views are
      // cleared.
      if (data != null) {
        dataThumbnail = data.getThumbnail();
        dataTitle = data.getTitle();
        dataName = data.getName();
        dataButton = data.getButton();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The thumbnail URL and the 12.0f value go to bindingImageRoundCornerUrl; what happens with
      // a null URL is up to that adapter.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataThumbnail, 12.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, dataButton);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
