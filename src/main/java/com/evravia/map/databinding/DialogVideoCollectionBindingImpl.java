/*
 * Concrete binding for the video collection dialog. It maps six slots, wraps the included layout
 * in its own BaseSmartRvBinding and clears tags on the tag-located views. It then calls
 * invalidateAll, so the first executeBindings pass sets the one localized title. The only state is
 * the single dirty bit, which is guarded by the object's lock.
 */
package com.evravia.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.R;

public class DialogVideoCollectionBindingImpl extends DialogVideoCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots three to five come from ids; slots zero to two come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.type_recycler_view, 5);
    }
    private long mDirtyFlags = -1L;

    public DialogVideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's root view, which is bound with
        // BaseSmartRvBinding.bind when present; if the slot is empty, null is passed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        // Only slots 1, 0 and 2 have their tags cleared.
        this.layout_2.setTag(null);
        this.layoutRoot.setTag(null);
        this.videoCollection.setTag(null);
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
            // Copying and zeroing the flags under the lock keeps a concurrent invalidateAll for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags hold 1, so the text is set once; later calls with flags at
        // 0 change nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.videoCollection, com.evravia.language.utils.StringHelper.getString(videoCollection.getResources(),R.string.video_collection));
        }
    }
}
