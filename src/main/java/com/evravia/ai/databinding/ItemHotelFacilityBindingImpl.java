/*
 * Pushes a HotelFacilityData's icon string and name into an ImageView and a TextView whenever the
 * data or the whole binding is marked dirty. Bit 0x1 records a new data value and bit 0x2 a full
 * invalidation. setData and invalidateAll set these bits and request a rebind. executeBindings
 * then copies and clears them under the lock and writes both views together in one pass. The
 * constructor forces a first full pass, so the views are written even before data arrives.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.model.HotelData;

public class ItemHotelFacilityBindingImpl extends ItemHotelFacilityBinding  {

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

    public ItemHotelFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: slot 0 the root ConstraintLayout, slot 1 the image and slot 2
        // the name. The null id table means every bound view is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHotelFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the image, root and name are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. Either bit passes the 0x3 mask, so a
                // full rebind still covers new data.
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
        // Only variable id 1 is accepted. Other ids return false and leave the binding unchanged.
        // A wrong value type throws at the cast.
        if (1 == variableId) {
            setData((HotelData.HotelItemData.HotelFacilityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HotelData.HotelItemData.HotelFacilityData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full invalidation is not lost when data arrives
            // before the pass runs.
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
            // Taking and zeroing the flags together means changes made during the pass set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        String javaLangStringDataFacilityIcon = null;
        String dataFacilityName = null;
        HotelData.HotelItemData.HotelFacilityData data = mData;

        // Example: flags 0x1 give 0x1 & 0x3 = 1, so the icon and name are read. Null data leaves
        // both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.facilityIcon
                    javaLangStringDataFacilityIcon = data.getFacilityIcon();
                    // read data.facilityName
                    dataFacilityName = data.getFacilityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same branch, so the icon and the name never go out of
            // step. With null data, bindingImage gets a null string and the name is cleared.
            ViewBindingKt.bindingImage(this.image, javaLangStringDataFacilityIcon);
            TextViewBindingAdapter.setText(this.name, dataFacilityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
