/*
 * Concrete binding for dialog_map_rescue that finds its nine views once and binds nothing to them.
 * mapBindings fills a nine-slot array, root in slot 0 and the eight ids from sViewsWithIds in
 * slots 1 to 8. The private constructor passes the slots to the parent in its parameter order,
 * then clears the root tag, registers itself on the root and marks itself dirty. The remaining
 * overrides only keep a single dirty flag consistent for the base class's rebind cycle.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for dialog_map_rescue; the views are held as references, nothing is bound.
 */
public class DialogMapRescueBindingImpl extends DialogMapRescueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 8; for example, phone_number maps to slot 6 and
        // becomes the phoneNumber field.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.phone_number, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public DialogMapRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogMapRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed second, as layoutRoot, right after image from slot 1; the others follow
        // in slot order 2 to 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root tag and then calling setRootTag ties this binding to the root view
        // after mapping is done.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit and requests a rebind from the base class.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether invalidateAll has run since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every set attempt reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flag under the lock shared with invalidateAll, so the two never
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first; the constructor's call to invalidateAll leaves only bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
