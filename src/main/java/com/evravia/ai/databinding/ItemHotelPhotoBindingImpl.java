/*
 * Binds the item_hotel_photo layout by locating its root ConstraintLayout and its image view, then
 * passing the data string to a round-corner URL image helper with a radius argument of 3.0. Every
 * change is recorded as a bit in mDirtyFlags under the object's lock, followed by a rebind
 * request. Later, executeBindings takes and clears those bits and reloads the image only if any
 * bit was set. The constructor ends with invalidateAll, so the first pass updates the image even
 * if setData has never been called.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHotelPhotoBindingImpl extends ItemHotelPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHotelPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of two views: index 0 is the root layout and index 1 is the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotelPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Before this call, mDirtyFlags still holds its all-ones field initializer. invalidateAll
        // narrows it to the one bit that forces a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-refresh bit alone already makes
                // executeBindings update the image, so any other pending bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of touching the view right away.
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
        // Variable id 1 is the only one this binding accepts. Any other id leaves state unchanged
        // and returns false, so the caller can see the value was ignored.
        if (1 == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data string as changed. It is ORed in so that a pending full
            // refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that property 1 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setData that arrives during the
            // update then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;

        // The mask 0x3 covers both bits. For example, after setData the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the image is reloaded. A null data string is passed to the helper
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, data, 3.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
