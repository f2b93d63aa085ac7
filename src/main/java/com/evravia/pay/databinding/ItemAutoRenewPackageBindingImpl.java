/*
 * Maps the package row's views into the base class fields and rewrites the five text views
 * whenever the subscription item or the whole binding is invalidated. setData and invalidateAll
 * mark bits in mDirtyFlags under the object lock and request a rebind. executeBindings snapshots
 * and clears those bits, reads the item's fields, builds the price string, and pushes everything
 * out. The bg and selected views are mapped by ID only and are never written here.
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
 * Fills the view slots of item_auto_renew_package and binds its data.
 */
public class ItemAutoRenewPackageBindingImpl extends ItemAutoRenewPackageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg and selected carry no binding expressions, so they are listed here to be found by their
    // IDs. They go in slots 6 and 7, after the root and the five bound text views.
    sViewsWithIds.put(R.id.bg, 6);
    sViewsWithIds.put(R.id.selected, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAutoRenewPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: 0 is the root, 1 to 5 are tag, name, price, originalPrice and bottomText, and 6 and
    // 7 are the ID-only views registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAutoRenewPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the bound views have their tags cleared; bg and selected were found by ID and are left
    // as they are.
    this.tag.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    this.originalPrice.setTag(null);
    this.bottomText.setTag(null);
    setRootTag(root);
    // A full invalidation right away ensures the first pass writes all five texts, even when no
    // data has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind. It overwrites any pending 0x1 harmlessly, since the 0x3 test in
      // executeBindings covers both bits.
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
    // Accepts only the data variable; other IDs return false. An object of another type throws
    // ClassCastException on the cast.
    if (com.evravia.pay.BR.data == variableId) {
      setData((com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData data) {
    this.mData = data;
    synchronized(this) {
      // ORing 0x1 records the data change without clearing a pending full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evravia.pay.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes are always ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot-and-clear is atomic, so a setData during binding leaves new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.AutoRenewSubscribeData.AutoRenewSubscribeItemData.AutoRenewSubscriptionsItemData data = mData;
    java.lang.String label = null;
    java.lang.String name = null;
    java.lang.String price = null;
    java.lang.String originalPrice = null;
    java.lang.String description = null;
    // Any nonzero result of flags & 0x3 rewrites every view; for example, flags 0x2 from
    // invalidateAll qualify, and so do flags 0x1 from setData.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        label = data.getLabel();
        name = data.getName();
        // Each part is null-safe: symbol "$" with price "9.99" gives "$9.99", symbol "$" with a
        // null price gives "$", and both null give "" rather than the text "nullnull".
        price = (data.getPriceSymbol() == null ? "" : data.getPriceSymbol()) + (data.getPrice() == null ? "" : data.getPrice());
        originalPrice = data.getOriginalPriceText();
        description = data.getPriceDescription();
      }
      // The tag goes through bindingDiscountLabel rather than setText. With null data it receives
      // a null label.
      com.ai.utils.view.ViewBindingKt.bindingDiscountLabel(this.tag, label);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, originalPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, description);
    }
  }

  /**
   * All bits set at construction keep hasPendingBindings true until invalidateAll replaces them
   * with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
