/*
 * Shows the name of a strength data object in the row's single TextView. setData stores the
 * object, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings
 * consumes both bits together under the object lock and writes the text. Nothing observable is
 * tracked, so a change inside the data object shows only after setData or invalidateAll runs
 * again.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.chat.BR;

public class ItemTripPlanStrengthBindingImpl extends ItemTripPlanStrengthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTripPlanStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root ConstraintLayout (0) and the name TextView (1). The count
        // passed here must cover the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTripPlanStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags used during mapping; the field now holds the reference.
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the name is written even with no data; null data then gives
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so only the invalidate bit remains after this call.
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
        // Any id other than BR.data returns false and stores nothing.
        if (BR.data == variableId) {
            setData((com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: a pending 0x2 becomes 0x3 here, and one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no callback can mark a change, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters means a bit set during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData data = mData;

        // Both flags lead to the same single read of the name, because it is the only expression
        // bound in this layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data skips getName, and the text is set to null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
