/*
 * Concrete binding for the history screen. It maps four slots, wraps the included layout in a
 * BaseSmartRvBinding and clears tags on the tag-located views. It then calls invalidateAll, so the
 * first executeBindings pass sets the localized title. The only state is the single dirty bit,
 * which is guarded by the object's lock.
 */
package com.evravia.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.R;

public class FragmentAiCameraHistoryBindingImpl extends FragmentAiCameraHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots two and three come from ids; slots zero and one come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentAiCameraHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiCameraHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped with BaseSmartRvBinding.bind when present, and null is passed when it
        // is empty.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[2]) : null
            , (TextView) bindings[1]
            );
        // Clears tags only on slots 0 and 1.
        this.layout_2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together keeps a concurrent invalidateAll for a later
            // pass.
            mDirtyFlags = 0;
        }
        // With flags at 1 after construction the title is written once; later calls with flags at
        // 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(),R.string.make_history));
        }
    }
}
