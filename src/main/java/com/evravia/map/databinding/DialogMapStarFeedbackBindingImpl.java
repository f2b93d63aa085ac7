/*
 * Concrete binding for dialog_map_star_feedback that finds its eight views once and never updates
 * them from data. mapBindings fills an eight-slot array, root in slot 0 and the seven ids from
 * sViewsWithIds in slots 1 to 7. The private constructor reorders them for the parent constructor,
 * then clears the root tag, stores itself on the root and sets the dirty flag. The rebind
 * overrides keep only that flag, because the layout has no variables or observables.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for dialog_map_star_feedback; the views are held as references, nothing is bound.
 */
public class DialogMapStarFeedbackBindingImpl extends DialogMapStarFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; start_1 to start_5 take slots 3 to 7.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.start_1, 3);
        sViewsWithIds.put(R.id.start_2, 4);
        sViewsWithIds.put(R.id.start_3, 5);
        sViewsWithIds.put(R.id.start_4, 6);
        sViewsWithIds.put(R.id.start_5, 7);
    }

    public DialogMapStarFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids, matching the highest index, 7, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogMapStarFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the third argument, between confirm in slot 2 and start1 in slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The tag is reset only after super has assigned layoutRoot; setRootTag then records this
        // binding on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit and asks the base class to run a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the id is never accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The swap is done under the lock so it cannot interleave with invalidateAll on
            // another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until invalidateAll in the constructor body reduces the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
