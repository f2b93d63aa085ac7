/*
 * Concrete binding for item_home_photo_style_item that loads its data item's URL into image
 * through bindingImageRoundCornerUrl, passing 12.0f as the corner value. Setting data marks bit
 * 0x1 and requests a rebind. executeBindings swaps the flags to zero under the lock and, when any
 * were set, calls the loader with data.getUrl() or null. The same flag field drives
 * hasPendingBindings.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;
import com.evravia.map.BR;

/**
 * Concrete binding for item_home_photo_style_item; image shows data != null ? data.getUrl() : null, 12.0f
 */
public class ItemHomePhotoStyleItemBindingImpl extends ItemHomePhotoStyleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // image takes slot 1 in the bindings array, because slot 0 is reserved for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomePhotoStyleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomePhotoStyleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping is done, before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.evravia.map.model.PhotoDiscoveryTemplateImageData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evravia.map.model.PhotoDiscoveryTemplateImageData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setData arriving
            // mid-pass sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.evravia.map.model.PhotoDiscoveryTemplateImageData data = mData;
        // With null data the URL passed is null. For example, after setData(null) the loader is
        // still called, with null and 12.0f.
        if (dirtyFlags != 0) {
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, data != null ? data.getUrl() : null, 12.0f);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
