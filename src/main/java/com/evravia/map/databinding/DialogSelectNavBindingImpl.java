/*
 * Builds the concrete binding for the navigation dialog. An id table assigns each view a slot,
 * mapBindings fills an array from the root, and the private constructor casts those slots into the
 * parent's fields before scheduling a rebind. With no variables and nothing observed, the only
 * moving state is mDirtyFlags, which is read and written under a lock on the binding.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for dialog_select_nav; the views are held as references, nothing is bound.
 */
public class DialogSelectNavBindingImpl extends DialogSelectNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 always holds the root. Here the id layout lands in
     * slot 4 and reaches the field layout_2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baidu_map, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.gao_map, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tencent_map, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public DialogSelectNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates seven slots: the root plus six ids. This count must stay above the largest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSelectNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourth argument is bindings[0], the root, because the parent declares layoutRoot
        // fourth. The remaining slots follow the table, for example baidu_map in slot 1 feeds
        // baiduMap.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the lookup tag from the root, then records this binding on it so a later bind on
        // the same view can find it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks work as pending and queues a rebind straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since no variable needs its own dirty bit.
            mDirtyFlags = 0x1L;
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
        // Rejects every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no fields are observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. There is nothing to apply afterwards,
        // since no views depend on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at construction, so pending work is reported until the constructor's
     * invalidateAll resets the flags to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
