/*
 * Shows the key of one HotelCheckParamsAreaData in a single title TextView inside a
 * ConstraintLayout root. setData and invalidateAll only record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes the key
 * into the title. The constructor calls invalidateAll, so the first pass writes the title even if
 * no data was ever set, and in that case the text is null.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evravia.ai.hotel.model.HotelCheckParamsData;

public class ItemHotelCheckLocateTitleBindingImpl extends ItemHotelCheckLocateTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHotelCheckLocateTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 holds the root layout
        // and slot 1 the title. No included layouts or id-only views need extra lookup, so both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotelCheckLocateTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views for binding.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending data bit is dropped. Bit 0x2
                // alone still passes the 0x3 test in executeBindings, so nothing is skipped.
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
        // Id 1 is the only variable this layout knows. Any other id returns false so the caller
        // can tell the variable does not belong here. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setData((HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData Data) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setData from another thread
            // during the pass marks fresh work for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String dataKey = null;
        HotelCheckParamsData.HotelCheckParamsItemData.HotelCheckParamsAreaData data = mData;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the key is read.
        // With null data the key stays null and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, dataKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
