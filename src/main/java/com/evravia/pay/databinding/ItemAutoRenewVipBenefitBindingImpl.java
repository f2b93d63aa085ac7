/*
 * Maps the VIP benefit row's views into the base class fields and refreshes them from an
 * AutoRenewBenefitItemData through dirty flags. setData ORs in a data bit and invalidateAll sets a
 * full-rebind bit, and both request a rebind. executeBindings takes and clears the bits under the
 * object lock, then writes the icon URL, name and description when either bit was set. Because the
 * flags are touched from several methods, every access is synchronized on this.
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
 * Fills the view slots of item_auto_renew_vip_benefit and binds its data.
 */
public class ItemAutoRenewVipBenefitBindingImpl extends ItemAutoRenewVipBenefitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Empty: no view in this layout is registered for lookup by plain ID.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemAutoRenewVipBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the tree into 4 slots: 0 is the root ConstraintLayout, and 1 to 3 are icon, name and
    // intro, matching the private constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAutoRenewVipBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on the mapped views are cleared; setRootTag then associates the root with this binding.
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    setRootTag(root);
    // Forces the first pass to write all views, so they start empty when no data has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops a pending 0x1 without harm, because executeBindings checks 0x3, which
      // includes both.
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
    // Only the data ID is handled; anything else returns false. A wrong value type throws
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
      // ORing keeps any full-rebind bit already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evravia.pay.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so the answer is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together, so changes made during binding set new bits rather
      // than being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.middleware.model.AutoRenewBenefitData.AutoRenewBenefitItemData data = mData;
    java.lang.String icon = null;
    java.lang.String name = null;
    java.lang.String intro = null;
    // For example, flags of 0x1 after setData give 0x1 & 0x3 = 1, so the views update. With null
    // data, the icon receives null and both texts become empty.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        icon = data.getIcon();
        name = data.getName();
        intro = data.getDescription();
      }
      com.ai.utils.view.ViewBindingKt.bindingImage(this.icon, icon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, intro);
    }
  }

  /**
   * Starts fully set so the binding reports pending work until the constructor narrows the flags
   * to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
