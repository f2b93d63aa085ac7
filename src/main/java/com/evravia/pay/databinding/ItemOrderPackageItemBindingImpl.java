/*
 * Keeps the content text of one item_order_package_item row in step with an attribute value. The
 * constructor maps the root and the text view into two slots and queues a first pass, and setData
 * stores the value and queues another. executeBindings writes the value's text when either the
 * data bit 0x1 or the redraw bit 0x2 is set.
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
 * Fills the view slots of item_order_package_item and binds its data.
 */
public class ItemOrderPackageItemBindingImpl extends ItemOrderPackageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Left empty because both views carry binding expressions and are found by their tags, so none
    // is located by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOrderPackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemOrderPackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This leaves only 0x2 in place of the all-ones start value, so hasPendingBindings stays
      // true until the first pass.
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
      setData((com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues) variable);
    } else {
      // Any other variable id is refused with false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evravia.pay.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the base was given a local field count of 0, so
    // field change callbacks never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.Product.ProductAttributes.ProductAttributesValues data = mData;
    java.lang.String value = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // Null data leaves value null, so the text view is cleared rather than keeping its
        // previous text.
        value = data.getValue();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, value);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
