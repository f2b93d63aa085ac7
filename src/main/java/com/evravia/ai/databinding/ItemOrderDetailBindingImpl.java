/*
 * Binds one OrderSnapshotCombinationData into a detail row. setData stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs after a rebind request, clears the
 * bits, and writes the name into title and the quantity into number. The bits live in mDirtyFlags
 * and are read and written only under synchronized(this).
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids map to slots here because each view the binding uses carries a binding tag, so
        // the array needs only 3 slots: the root plus two text views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slot 2 the number view and slot 1 the title view. The tags are cleared
     * after the casts because mapBindings has already used them.
     */
    private ItemOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit; because executeBindings masks with 0x3, this redraws both
     * views even if setData was never called.
     */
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because nothing inside the combination item is observed; edits to it show only
     * after another setData or invalidateAll.
     */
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
        com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData.OrderSnapshotCombinationData data = mData;
        java.lang.String dataName = null;
        // These stay null and 0 when data is null, so a null item sends a null title text and a
        // quantity of 0 to the adapters.
        int dataQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.name
                    dataName = data.getName();
                }


        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
