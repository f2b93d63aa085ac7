/*
 * Locates the views of dialog_bean_record_type once, hands them to the base fields, then fills the
 * cancel and confirm labels with localized strings. Construction runs mapBindings into a five-slot
 * array, clears the binding tags, and calls invalidateAll, which marks the single dirty bit and
 * schedules a rebind; executeBindings later consumes that bit. The class reads no variables and
 * observes no fields, so after the first pass only another invalidateAll sets the bit again.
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
 * Fills the view slots of dialog_bean_record_type.
 */
public class DialogBeanRecordTypeBindingImpl extends DialogBeanRecordTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: layout goes to slot 3 and
        // recycler_view to slot 4. Slots 0 to 2 hold the tagged root, cancel and confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public DialogBeanRecordTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one past the highest index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBeanRecordTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags on the views that were found by binding tag; the id-mapped views are
        // left as they are.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first label pass. The cancel and confirm fields it reads are already
        // assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0, the only bit
                // executeBindings checks.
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
            // Reports every id as set and keeps nothing, because executeBindings reads no
            // variable.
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
            // Reading and zeroing under the lock means an invalidateAll that arrives afterwards
            // schedules a fresh pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Looks up each string through StringHelper with the target view's own Resources and
            // hands it to bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.cancel, com.evravia.language.utils.StringHelper.getString(this.cancel.getResources(), R.string.cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), R.string.confirm));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
