/*
 * Fills the index search screen's title, search button text and search hint with localized
 * strings, and takes no bindable variables. The constructor maps seven slots, passes the six
 * public views to the parent, resets the tags on the written views, and calls invalidateAll.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears that bit
 * under the object lock and writes the three strings once. Later passes do nothing until
 * invalidateAll sets the bit again, because no variable or observed field can raise it.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityIndexSearchBindingImpl extends ActivityIndexSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located only by id: back icon at slot 4, clear icon at 5, fragment container at 6.
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.clean, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIndexSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are found from the layout, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIndexSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's parameter order, slot 5 is clean, 6 is fragmentContainer, 4 is
        // iconBack, 3 is search, 2 is searchEdit and 1 is title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset on the root and on the three views that executeBindings writes.
        this.search.setTag(null);
        this.searchEdit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 requests a full refresh. The all-ones starting value is
                // overwritten here during construction.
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
        // No variables exist, so nothing is stored, and any id is reported as accepted.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a concurrent invalidateAll is kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The search button and the title both show the same search string, each resolved from
            // its own view's Resources.
            com.ai.utils.view.ViewBindingKt.bindingText(this.search, com.evravia.language.utils.StringHelper.getString(this.search.getResources(), R.string.search));
            // The field's hint is set instead of its text, so input already typed stays in place.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.searchEdit, com.evravia.language.utils.StringHelper.getString(this.searchEdit.getResources(), R.string.hint_input_interest_content));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.search));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
