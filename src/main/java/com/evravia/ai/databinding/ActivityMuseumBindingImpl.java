/*
 * Concrete binding for the museum layout. The constructor maps the view tree into seven slots,
 * wraps the included layout in its own binding, then marks the bindings dirty. When
 * executeBindings runs, it sets the search label, the search field hint and the title from string
 * resources through StringHelper and ViewBindingKt. One dirty bit, read and cleared under the
 * instance lock, ties invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityMuseumBindingImpl extends ActivityMuseumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the slots for views found by id. Slot 0 is the root, and slots 1 to 3 (title,
        // searchEdit and search) are absent from this table, so they are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 4);
        sViewsWithIds.put(R.id.icon_back, 5);
        sViewsWithIds.put(R.id.clean, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMuseumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6 for clean, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMuseumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the include's root view. If that view was not found, null is passed to the
        // parent in place of a nested binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , bindings[4] != null ? BaseSmartRvBinding.bind((View) bindings[4]) : null
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // The root is kept in its own field because the parent class declares no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags on each view that was mapped by tag, now that the slots are
        // filled.
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.searchEdit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-set flags with bit 0x1 and schedules the first pass, so the three
        // strings appear without any action from callers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist for this binding, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets an invalidateAll that arrives
            // during the updates set the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each value is looked up from the target view's own Resources when the pass runs.
            ViewBindingKt.bindingText(this.search, StringHelper.getString(this.search.getResources(), R.string.search));
            ViewBindingKt.bindingEditTextHint(this.searchEdit, StringHelper.getString(this.searchEdit.getResources(), R.string.hint_input_interest_content));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.museum));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
