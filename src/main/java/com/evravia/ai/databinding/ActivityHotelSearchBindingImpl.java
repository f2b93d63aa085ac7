/*
 * Fills the hotel search screen's search button text and edit-field hint with localized strings,
 * and takes no bindable variables. The constructor maps six slots from the root, gives the five
 * public views to the parent, and resets the tags on the root, search and searchEdit. It then
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings clears that bit
 * under the object lock and writes both strings. After that first pass the flags stay 0 until
 * invalidateAll is called again.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityHotelSearchBindingImpl extends ActivityHotelSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reachable only by id: back icon in slot 3, clear icon in 4, fragment container in
        // 5.
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.clean, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are found from the layout, and 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHotelSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's parameter order, slot 4 is clean, 5 is fragmentContainer, 3 is
        // iconBack, 2 is search and 1 is searchEdit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two views written in executeBindings, plus the root, get their tags reset.
        this.search.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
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
        // There are no variables to store. The call changes nothing and reports true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an invalidateAll during the pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.search, com.evravia.language.utils.StringHelper.getString(this.search.getResources(), R.string.search));
            // The hint is set through bindingEditTextHint rather than as text, so whatever the
            // user typed is not replaced by this pass.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.searchEdit, com.evravia.language.utils.StringHelper.getString(this.searchEdit.getResources(), R.string.hotel_name));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
