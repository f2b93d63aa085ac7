/*
 * Binds the item_hotel_policy layout by filling its title view from the policy's tag and its
 * content view from the policy's text. Both setData and invalidateAll record bits in mDirtyFlags
 * while holding the object's lock and then request a rebind. executeBindings swaps the bits out,
 * reads both strings from the policy if one is set, and writes them to the two text views. The
 * constructor calls invalidateAll, so both views are written on the first pass, with null text
 * while no policy is set.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHotelPolicyBindingImpl extends ItemHotelPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHotelPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root layout, 1 the title and 2 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotelPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes content before title. Swapping
        // these casts would put each string in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The flags are still all ones here from the field initializer. invalidateAll replaces
        // them with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone covers both text views, so any other pending bits are
                // simply overwritten.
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
        // Id 1 is cast to HotelPoliciesData. Any other id returns false without changing anything,
        // and a wrong object type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setData((com.evravia.ai.model.HotelData.HotelItemData.HotelPoliciesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.HotelData.HotelItemData.HotelPoliciesData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the policy as changed. It is ORed in so a pending full refresh
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setData during the update
            // schedules a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and stay null when data is null. Clearing the policy
        // therefore blanks both text views.
        java.lang.String dataTag = null;
        java.lang.String dataText = null;
        com.evravia.ai.model.HotelData.HotelItemData.HotelPoliciesData data = mData;

        // The mask 0x3 includes both the data bit and the full-refresh bit. For example, flags 0x1
        // after setData give a nonzero result, so the strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.tag
                    dataTag = data.getTag();
                    // read data.text
                    dataText = data.getText();
                }
        }
        // The same mask guards the writes, so the views change only in a pass where the strings
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
