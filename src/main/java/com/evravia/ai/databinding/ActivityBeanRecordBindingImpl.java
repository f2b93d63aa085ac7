/*
 * Concrete binding for the bean record layout that maps six view slots and writes three localized
 * texts. The constructor maps the tree, wraps the include in its own binding, clears the view tags
 * and calls invalidateAll. executeBindings then writes allTime, allType and title whenever flag
 * 0x1 is set. No variables or observed fields exist, so those texts are refreshed only by
 * invalidateAll.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityBeanRecordBindingImpl extends ActivityBeanRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the include and slot 5 the back icon. Slots 0 to 3 (root, title, allType,
        // allTime) are found by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.recycler_view_include, 4);
        sViewsWithIds.put(R.id.icon_back, 5);
    }
    // flag 0x1: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBeanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBeanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps slots to fields: 3 to allTime, 2 to allType, 5 to iconBack, 4 to the
        // include binding (or null if absent) and 1 to title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , bindings[4] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            );
        // These tags only served mapBindings in locating the views.
        this.allTime.setTag(null);
        this.allType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is enough to make the next pass rewrite all three texts.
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
            // Declares no variables; any id returns true and nothing is stored.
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
        // The flags were zeroed under the lock above, so a second pass with no invalidateAll in
        // between writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text is looked up through StringHelper using that view's own resources.
            com.ai.utils.view.ViewBindingKt.bindingText(this.allTime, com.evravia.language.utils.StringHelper.getString(this.allTime.getResources(), R.string.all_time));
            com.ai.utils.view.ViewBindingKt.bindingText(this.allType, com.evravia.language.utils.StringHelper.getString(this.allType.getResources(), R.string.all_type));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.pay_record));
        }
    }
}
