/*
 * Concrete binding for the auto-renew record layout that maps four view slots and writes one
 * localized title. The constructor maps the tree, wraps the included list layout in its own
 * binding and calls invalidateAll. executeBindings then writes the title whenever the single flag
 * 0x1 is set. There are no variables or observed fields, so only invalidateAll leads to new
 * writes.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityAutoRenewRecordBindingImpl extends ActivityAutoRenewRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the include and slot 3 the back icon. Slot 0 (root) and slot 1 (title) come
        // from the tags cleared in the constructor.
        sViewsWithIds.put(R.id.recycler_view_include, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
    }
    // flag 0x1: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAutoRenewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAutoRenewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slot is wrapped with BaseSmartRvBinding.bind when present; if that view
        // wasn't found, null is passed instead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , bindings[2] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is cleared at the start of each pass, so the title is
                // written once per invalidateAll.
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
            // No variables exist, and true is returned for any id without storing anything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is read through StringHelper using the title view's resources.
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.open_record));
        }
    }
}
