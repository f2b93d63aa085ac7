/*
 * Concrete binding for a video collection row. It collects four views from the inflated layout and
 * records changes in a two-bit dirty mask. On each rebind it reads the item's title, cover and
 * time length, and pushes them to the title text, the cover image loader and the time formatter.
 * setData and invalidateAll raise bits and schedule a rebind, and executeBindings consumes the
 * mask under the object's lock.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.BR;

public class ItemVideoCollectionBindingImpl extends ItemVideoCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings gets no included layouts and no id-only lookups.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root, 1 the cover, 2 the title, 3 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: bindings[3] is passed as time and
        // bindings[2] as title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the views are set even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 test treats like a data change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evravia.map.model.VideoData.VideoItemData) variable);
        }
        else {
            // Ids other than BR.data are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.map.model.VideoData.VideoItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData(item) leaves the mask at 0x1. In the next pass 0x1 & 0x3 != 0, so
            // all three views are refreshed from item.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data are told before the views change.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset in one locked step, so a concurrent setData raises a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.map.model.VideoData.VideoItemData data = mData;
        // The locals start as null, so a null item sends null to every adapter.
        java.lang.String dataTitle = null;
        java.lang.Long dataTimeLength = null;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are read only when an item exists. Otherwise the null defaults
                // stand.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.timeLength
                    dataTimeLength = data.getTimeLength();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the cover URL with a fixed 10.0f argument. The time view receives the raw
            // Long, which may be null.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.cover, dataCover, 10.0f);
            com.ai.utils.view.ViewBindingKt.bindingTimeSecond(this.time, dataTimeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
