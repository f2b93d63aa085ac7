/*
 * Binds a RestaurantFeatureData record to the restaurant item. The feature photo and name go into
 * two private views, and a localized check_all label goes into checkAll. setData and invalidateAll
 * mark bits in mDirtyFlags and ask for a rebind. executeBindings then copies and clears the bits
 * under the lock and updates only the views whose bits are set. The label depends only on a full
 * refresh, not on the record.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHomeCityDetailRestaurantBindingImpl extends ItemHomeCityDetailRestaurantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg is located by id and lands in slot 4 of the five-entry array. Slots 0 to 3 are the tagged
    // views.
    sViewsWithIds.put(R.id.bg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0x1 marks a new record and bit 0x2 a full refresh. invalidateAll in the constructor
   * overwrites the initial -1L with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeCityDetailRestaurantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeCityDetailRestaurantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.checkAll.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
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
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only ORs in 0x1, so the checkAll label is not reloaded by this call.
   */
  public void setData(@Nullable com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData Data) {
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

  /**
   * Example: the first pass after construction and setData sees 0x3, so all three views are set. A
   * later setData leaves 0x1. Since 0x1 & 0x3 is nonzero, the photo and name rebind. Since 0x1 &
   * 0x2 is zero, checkAll keeps its text.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textFormatTextCheckAllBind = null;
    java.lang.String dataFeatureName = null;
    com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData data = mData;
    java.lang.String dataFeaturePhoto = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null record leaves the photo and name null, and they are still passed to the setters.
        if (data != null) {
          // read data.featureName
          dataFeatureName = data.getFeatureName();
          // read data.featurePhoto
          dataFeaturePhoto = data.getFeaturePhoto();
        }
    }
    // The string is read through StringHelper using checkAll's own resources. This happens only on
    // a full refresh such as invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

        // read StringHelper.getString(checkAll.getResources(), R.string.check_all)
        textFormatTextCheckAllBind = com.evravia.language.utils.StringHelper.getString(checkAll.getResources(), R.string.check_all);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // 12.0f is the corner value here, unlike the 7.0f used in the hotel and restaurant detail
      // items.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.mboundView1, dataFeaturePhoto, 12.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFeatureName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.ai.utils.view.ViewBindingKt.bindingText(this.checkAll, textFormatTextCheckAllBind);
    }
  }
}
