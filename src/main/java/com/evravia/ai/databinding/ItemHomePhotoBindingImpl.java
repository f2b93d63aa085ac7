/*
 * Writes a PhotoDiscoveryTemplateItemData into the item's views. The input image goes to two image
 * views with different corner radii and the result image to a third. The name and a formatted
 * used-count line go to text views, and a fixed label goes to the making view. setData sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2, each under a lock before requesting a rebind, and
 * executeBindings snapshots and clears the bits. Data-driven views refresh on either bit, while
 * the making label is written only on a full refresh because it does not depend on the data.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.ai.model.PhotoDiscoveryTemplateData;
import com.evravia.language.utils.StringHelper;

public class ItemHomePhotoBindingImpl extends ItemHomePhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views carry no bound value, so they are located by id into slots 7 to 9.
    sViewsWithIds.put(R.id.cover_bg, 7);
    sViewsWithIds.put(R.id.inputImage_bg, 8);
    sViewsWithIds.put(R.id.compare, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHomePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root in 0, the bound views in 1 to 6, and the id-located views in 7 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemHomePhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the lookup tags of the views found by tag; coverBg, inputImageBg and compare were
    // found by id and are left alone.
    this.beforeInputImage.setTag(null);
    this.inputImage.setTag(null);
    this.intro.setTag(null);
    this.making.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.resultImage.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so both the fixed making label and the data views get set.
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
    // 1 is the variable id of data
    if (1 == variableId) {
      // The cast throws ClassCastException for any other type; null is accepted and clears the
      // data views on the next pass.
      setData((com.evravia.ai.model.PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1 before scheduling the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a concurrent setData produces another pass
      // instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataUsedCount = null;
    java.lang.String dataName = null;
    com.evravia.ai.model.PhotoDiscoveryTemplateData.PhotoDiscoveryTemplateItemData data = mData;
    java.lang.String dataInputImage = null;
    java.lang.String dataResultImage = null;

    // For example, after setData alone the flags are 0x1, and 0x1 & 0x3 != 0, so the getters run.
    // A null item leaves all four strings null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.usedCount
          dataUsedCount = data.getUsedCount();
          // read data.name
          dataName = data.getName();
          // read data.inputImage
          dataInputImage = data.getInputImage();
          // read data.resultImage
          dataResultImage = data.getResultImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same input image feeds two views: beforeInputImage with radius 14 and inputImage with
      // radius 7. The result image also uses 14.
      ViewBindingKt.bindingImageRoundCornerUrl(this.beforeInputImage, dataInputImage, 14.0f);
      ViewBindingKt.bindingImageRoundCornerUrl(this.inputImage, dataInputImage, 7.0f);
      // The used count is inserted into a format string resource, read through StringHelper from
      // the intro view's resources.
      ViewBindingKt.bindingTextFormatText(this.intro, StringHelper.getString(intro.getResources(), com.tugugu.www.R.string.photo_the_same_format), dataUsedCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      ViewBindingKt.bindingImageRoundCornerUrl(this.resultImage, dataResultImage, 14.0f);
    }
    // Checks only the full-refresh bit. With flags at 0x1 after setData, 0x1 & 0x2 = 0, so the
    // making label is not rewritten.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewBindingKt.bindingText(this.making, StringHelper.getString(making.getResources(), com.tugugu.www.R.string.make_the_same));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
