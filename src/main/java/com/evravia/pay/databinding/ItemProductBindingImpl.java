/*
 * Fills an item_product row from a ProductItemData: the banner image, the name, a sold-count line
 * and a fixed order label. The constructor maps five slots and queues a first pass, and setData
 * stores the item and queues another. executeBindings writes all four views whenever bit 0x1 (data
 * changed) or 0x2 (redraw all) is pending.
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
 * Fills the view slots of item_product and binds its data.
 */
public class ItemProductBindingImpl extends ItemProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Empty because every view carries a binding expression and is found through its tag.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in 0, and image, name, intro and get in 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    this.get.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.evravia.pay.BR.data == variableId) {
      setData((com.evravia.pay.model.ProductData.ProductItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.pay.model.ProductData.ProductItemData data) {
    this.mData = data;
    synchronized(this) {
      // Bits are OR'ed, so a pending full redraw 0x2 survives. After construction plus one setData
      // the flags read 0x3, and a single pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evravia.pay.BR.data);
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
      // Reading and zeroing under the same lock means a change made during the pass is not lost.
      mDirtyFlags = 0;
    }
    com.evravia.pay.model.ProductData.ProductItemData data = mData;
    java.lang.String image = null;
    java.lang.String name = null;
    java.lang.String soldCount = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        image = data.getPromotionalBanner();
        name = data.getName();
        soldCount = data.getSoldCount();
      }
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, image, 7.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      // The format string is looked up from intro's resources on every pass and filled with
      // soldCount, which stays null when data is null.
      com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.intro, com.evravia.language.utils.StringHelper.getString(this.intro.getResources(), com.ai.utils.R.string.product_sale_count_format), soldCount);
      // The label does not depend on data but sits inside the dirty check, so it is written on the
      // first pass and rewritten on each setData.
      com.ai.utils.view.ViewBindingKt.bindingText(this.get, com.evravia.language.utils.StringHelper.getString(this.get.getResources(), com.evravia.pay.R.string.order_now));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
