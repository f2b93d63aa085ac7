/*
 * Concrete binding for activity_my_photo_item. It collects the layout's views into an eight-slot
 * array and builds the binding for the included list from slot 3. It passes everything to the
 * parent constructor and calls invalidateAll. executeBindings clears the dirty flag under the lock
 * and, when bit 0 was set, writes the cancel and delete labels.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityMyPhotoItemBindingImpl extends ActivityMyPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here. The included list is bound by hand in the
        // constructor instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are located by these ids. Slots 0 to 2 are found through their tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.model_select, 6);
        sViewsWithIds.put(R.id.delete_icon, 7);
    }

    public ActivityMyPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root view of the included layout. BaseSmartRvBinding.bind wraps it, and
        // a null slot yields a null recyclerViewInclude. The other slots are cast straight to
        // their view types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , bindings[3] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            );
        // Only the views taken from slots 0 to 2 have their tags cleared, because the others were
        // found by id.
        this.cancelDelete.setTag(null);
        this.delete.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag together under the lock keeps an invalidateAll that arrives
        // during the writes from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: right after construction the flag is 1, so both labels are written. Later
            // calls find 0 and return without touching the views.
            com.ai.utils.view.ViewBindingKt.bindingText(this.cancelDelete, com.evravia.language.utils.StringHelper.getString(this.cancelDelete.getResources(), com.evravia.ai.R.string.cancel));
            // The delete label is read from the com.tugugu.www R class, not com.evravia.ai, unlike
            // the cancel label above.
            com.ai.utils.view.ViewBindingKt.bindingText(this.delete, com.evravia.language.utils.StringHelper.getString(this.delete.getResources(), com.tugugu.www.R.string.delete));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custom
        flag mapping end*/
}
