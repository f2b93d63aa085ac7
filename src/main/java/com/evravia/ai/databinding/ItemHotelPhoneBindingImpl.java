/*
 * Fills two TextViews of a phone row from a PhoneData: its text goes into phone and its tag into
 * title. A bit set in mDirtyFlags marks work: 0x1 for new data and 0x2 for a full invalidation.
 * executeBindings copies and clears the bits under the lock, then writes both texts at once. The
 * symbol and line views are located by id only and are not bound here.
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

import com.evravia.ai.R;
import com.evravia.middleware.model.PhoneData;

public class ItemHotelPhoneBindingImpl extends ItemHotelPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // symbol and line have ids but no binding tag, so this table places them in slots 3 and 4
        // for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHotelPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root, 1 the title, 2 the phone, and 3 and 4 are symbol
        // and line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHotelPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views (root, phone and title) get their tags cleared. symbol and line
        // were matched by id.
        this.phone.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask,
                // so the texts are rewritten anyway.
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
        // Only variable id 1 is handled here. Others return false, and a value of the wrong type
        // fails at the cast.
        if (1 == variableId) {
            setData((PhoneData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PhoneData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2, so an earlier full invalidation still applies.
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
            // Clearing under the same lock keeps updates that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        String dataTag = null;
        String dataText = null;
        PhoneData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // getTag here is PhoneData's own property, not a View tag. With null data, both
                // strings stay null.
                if (data != null) {
                    // read data.tag
                    dataTag = data.getTag();
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setData the flags are 0x1 and 0x1 & 0x3 = 1, so both texts are
            // written. Null data clears both.
            TextViewBindingAdapter.setText(this.phone, dataText);
            TextViewBindingAdapter.setText(this.title, dataTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
