/*
 * Concrete binding for a video tag chip. It collects the root and the type view, tracks changes in
 * a two-bit dirty mask, and on each rebind copies the item's tag into the type text. setData and
 * invalidateAll raise bits and schedule a rebind. executeBindings takes and clears the mask under
 * lock, then applies the text when either bit was set.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.BR;

public class ItemVideoCollectionTagBindingImpl extends ItemVideoCollectionTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only lookups.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoCollectionTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: 0 is the root ConstraintLayout, 1 the type view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVideoCollectionTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the type view is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x2, which the 0x3 test honours.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind is pending, including the all-ones starting value.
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
            setData((com.evravia.map.model.VideoTagData.VideoTagItemData) variable);
        }
        else {
            // Ids other than BR.data are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.map.model.VideoTagData.VideoTagItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData(tagItem) gives mask 0x1, so the next pass finds 0x1 & 0x3 != 0 and
            // writes tagItem's tag.
            mDirtyFlags |= 0x1L;
        }
        // BR.data listeners hear of the change before the view is updated.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reacts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen in one locked step, so a setData racing with this pass
            // is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.map.model.VideoTagData.VideoTagItemData data = mData;
        // Stays null when the item is null, so the type view gets null text.
        java.lang.String dataTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getTag is called only for a non-null item.
                if (data != null) {
                    // read data.tag
                    dataTag = data.getTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same 0x3 test gates the write, covering both a data change and a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
