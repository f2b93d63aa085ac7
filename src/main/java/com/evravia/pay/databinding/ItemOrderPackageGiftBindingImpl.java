/*
 * Connects one item_order_package_gift view tree to a gift combination. The public constructor
 * maps the views into slots, and the private one hands them to the base class and queues a first
 * pass. setData stores the item and queues another pass, and executeBindings copies cover, name,
 * description and quantity into four views. mDirtyFlags is shared by these steps and is read and
 * written under the instance lock: bit 0x1 means the data changed and 0x2 means everything must be
 * redrawn.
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
 * Fills the view slots of item_order_package_gift and binds its data.
 */
public class ItemOrderPackageGiftBindingImpl extends ItemOrderPackageGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg has no binding expression, so it is found by its id and put in slot 5. Slot 0 holds the
    // root and slots 1 to 4 the bound views, six slots in all.
    sViewsWithIds.put(R.id.bg, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOrderPackageGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOrderPackageGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags the slot mapping used leaves each view's tag free for other code.
    this.mboundView0.setTag(null);
    this.cover.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    this.number.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2 alone. executeBindings treats that like a data change,
      // so all four views are written even if no data was ever set.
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
      setData((com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination data) {
    this.mData = data;
    synchronized(this) {
      // The OR keeps a pending 0x2. A setData right after construction leaves 0x3, and one pass
      // covers both bits.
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
      // Flags are taken and zeroed in one locked step, so a setData that arrives during the pass
      // sets a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination data = mData;
    java.lang.String cover = null;
    java.lang.String name = null;
    java.lang.String intro = null;
    int number = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data the views receive null text, a null cover and quantity 0 rather than
      // keeping their old values.
      if (data != null) {
        cover = data.getCover();
        name = data.getName();
        intro = data.getDescription();
        number = data.getQuantity();
      }
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.cover, cover, 7.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, intro);
      com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, number);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
