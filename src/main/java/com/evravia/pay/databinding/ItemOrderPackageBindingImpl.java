/*
 * Binds one ProductAttributes item to the order-package row by writing its name into the name
 * view. itemRecyclerView is taken from the layout but never bound here. setData sets dirty bit 0x1
 * and invalidateAll sets 0x2, and both schedule a rebind. executeBindings takes and clears the
 * flags under the lock and writes the name, which is null when no data is set.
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
 * Fills the view slots of item_order_package and binds its data.
 */
public class ItemOrderPackageBindingImpl extends ItemOrderPackageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // item_recycler_view is mapped by id into slot 2; name in slot 1 is found by its tag.
    sViewsWithIds.put(R.id.item_recycler_view, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOrderPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 is name and 2 is itemRecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOrderPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only name is cleared, since the RecyclerView was located by id and carries no binding tag.
    this.name.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so that the first pass sets the name, to null if no data has been set
    // yet.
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
      // Reports pending work while any bit is set, from a setter call until the next bind pass.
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
      // Only the data id is accepted; a value of another type throws ClassCastException at the
      // cast.
      setData((com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes data) {
    this.mData = data;
    synchronized(this) {
      // ORing keeps a pending 0x2, giving 0x3 when both calls happened before a pass.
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
      // Copying and clearing the flags in one locked block means a setData that runs during the
      // pass causes a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes data = mData;
    java.lang.String name = null;
    // Either flag bit passes the 0x3 mask and rewrites the name.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        name = data.getName();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
    }
  }

  /**
   * The constructor's invalidateAll overwrites this value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
