/*
 * Concrete template row binding. The constructor maps the root and the title into two slots and
 * marks everything dirty. setData or setVariable store the template item, set bit 0x1 and request
 * a rebind. executeBindings later takes and clears the bits under the lock and, when bit 0x1 or
 * 0x2 is set, writes the template name to the title through bindingText.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Fills the view slots of item_pop_photo_model and binds its data.
 */
public class ItemPopPhotoModelBindingImpl extends ItemPopPhotoModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty: no view is looked up by id alone, so both slots come from mapBindings.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPopPhotoModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root layout and 1 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopPhotoModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x2 so the first pass runs even without data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone passes the 0x3 mask.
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
        // Only id 1 is handled; other ids return false without any change.
        if (1 == variableId) {
            setData((com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields, nothing here calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared as one locked step, so a setData during this pass is seen on the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData data = mData;
        java.lang.String value0 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // A null item keeps the name null; bindingText is still called with it.
                    value0 = data.getTemplateName();
                }
        }
        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is 1, so the title is rewritten;
        // with flags of 0 it is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.title, value0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
