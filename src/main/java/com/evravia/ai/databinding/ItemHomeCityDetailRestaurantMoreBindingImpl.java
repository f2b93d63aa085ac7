/*
 * Shows a restaurant feature in a detail row: its photo in image, its name in name and its
 * description in intro. setData and invalidateAll set dirty bits and request a rebind.
 * executeBindings copies and clears those bits under the lock, then reads all three values and
 * updates all three views whenever either bit is set. No observable fields are tracked, so
 * onFieldChange always reports false.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHomeCityDetailRestaurantMoreBindingImpl extends ItemHomeCityDetailRestaurantMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps bg by id to slot 4. Slots 0 to 3 hold the root layout and the image, name and intro
    // views.
    sViewsWithIds.put(R.id.bg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is set by setData and bit 0x2 by invalidateAll. The -1L start value is replaced by 0x2
   * when the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeCityDetailRestaurantMoreBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeCityDetailRestaurantMoreBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // These views are placed in the bindings array through their tags, which are cleared once the
    // views are captured.
    this.image.setTag(null);
    this.intro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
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
   * Example: flags 0x2 after construction become 0x3 here, and the next pass rebinds photo,
   * description and name together.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.RestaurantFeatureData data = mData;
    java.lang.String dataFeaturePhoto = null;
    java.lang.String dataFeatureDescription = null;
    java.lang.String dataFeatureName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data all three strings stay null and are still passed to the view setters.
        if (data != null) {
          // read data.featurePhoto
          dataFeaturePhoto = data.getFeaturePhoto();
          // read data.featureDescription
          dataFeatureDescription = data.getFeatureDescription();
          // read data.featureName
          dataFeatureName = data.getFeatureName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // 7.0f is the corner value passed for the rounded photo. There is no string resource in this
      // item, so both bits lead to the same work.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataFeaturePhoto, 7.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataFeatureDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataFeatureName);
    }
  }
}
