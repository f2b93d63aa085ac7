/*
 * Fills one refund-combination row from an OrderRefundDetailProductCombinationsData, writing its
 * name into name and its quantity into number. setData records the item and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes
 * and clears the bits under synchronized(this) and rewrites both views when either bit was set. No
 * fields of the item are observed, so only these calls refresh the row.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderRefundDetailCombinationBindingImpl extends ItemOrderRefundDetailCombinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root once to fill 3 slots: 0 for the root ConstraintLayout, and 1 and 2 for the
     * tagged text views. No id-only views are mapped because sViewsWithIds is null.
     */
    public ItemOrderRefundDetailCombinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundDetailCombinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        // Links the root view to this object, so a later bind on the same view reuses it.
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

    /**
     * Accepts only variable id 1; any other id returns false, and an object of another type for id
     * 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData Data) {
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
        // Snapshot and reset happen in one locked step, so a setData during the pass sets a new
        // bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData.OrderRefundDetailProductCombinationsData data = mData;
        java.lang.String dataName = null;
        int dataQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.name
                    dataName = data.getName();
                }


        }

        // A null item gives the name view null and gives bindingTextNumber a quantity of 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
