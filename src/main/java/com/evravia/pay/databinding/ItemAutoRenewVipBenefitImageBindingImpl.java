/*
 * Maps the image row's views into the base class fields and keeps the name text and image in step
 * with an AutoRenewBenefitItemData. setData and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings atomically takes and clears those bits, then
 * writes the name and hands the images string to bindingImage whenever either low bit was set.
 */
package com.evravia.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Fills the view slots of item_auto_renew_vip_benefit_image and binds its data.
 */
public class ItemAutoRenewVipBenefitImageBindingImpl extends ItemAutoRenewVipBenefitImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Empty: every view in this row is a bound view, so none is registered for lookup by ID.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAutoRenewVipBenefitImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only 3 slots are needed: 0 is the root ConstraintLayout, 1 is name and 2 is image. The
    // private constructor reads exactly these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAutoRenewVipBenefitImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the mapped views are cleared, and setRootTag then links the root to this
    // binding.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    // The initial full invalidation ensures the first pass writes both views even with no data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting with 0x2 can drop 0x1 safely, since the 0x3 mask in executeBindings treats
      // either bit as a reason to rebind.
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
    // Handles the data variable only; any other ID returns false, and a wrongly typed value throws
    // ClassCastException.
    if (com.evravia.pay.BR.data == variableId) {
      setData((com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData data) {
    this.mData = data;
    synchronized(this) {
      // The data bit is ORed so a pending full rebind survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evravia.pay.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock keeps a concurrent setData from being wiped
      // out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData data = mData;
    java.lang.String name = null;
    java.lang.String image = null;
    // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so both views are written. With
    // null data, the name is cleared and bindingImage receives null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        name = data.getName();
        // The image view is fed from getImages, not getIcon, unlike the other benefit rows.
        image = data.getImages();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      com.ai.utils.view.ViewBindingKt.bindingImage(this.image, image);
    }
  }

  /**
   * All bits start set, so hasPendingBindings is true until invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
