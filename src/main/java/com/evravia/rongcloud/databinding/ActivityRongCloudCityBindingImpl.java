/*
 * Concrete binding for the city layout: mapBindings collects 8 slots, two of which are turned into
 * BaseSmartRvBinding objects for the included layouts before the parent constructor stores them. A
 * single dirty bit, guarded by synchronized(this), drives one pass that sets the search field's
 * hint and the title text. invalidateAll raises the bit and requests a rebind, and executeBindings
 * consumes it.
 */
package com.evravia.rongcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.rongcloud.R;

public class ActivityRongCloudCityBindingImpl extends ActivityRongCloudCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are missing because the title and the edit text receive bound values and
        // are found through their tags; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.recycler_view_search_include, 4);
        sViewsWithIds.put(R.id.icon_back, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.left_recyclerview, 7);
    }

    public ActivityRongCloudCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, the highest being left_recyclerview at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRongCloudCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[3] != null ? BaseSmartRvBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? BaseSmartRvBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the three views that were found by tag, now that they are
        // stored in fields.
        this.cityEditText.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit that executeBindings checks and schedules a
                // rebind.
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
            // Snapshotting and clearing under the lock keeps an invalidateAll made during the pass
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The edit text gets its string as a hint through bindingEditTextHint, while the title
            // gets its string as text; the hint string comes from the com.ai.utils resources
            // rather than this module's.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.cityEditText, com.evravia.language.utils.StringHelper.getString(this.cityEditText.getResources(), com.ai.utils.R.string.hint_input_key));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.chat_base));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
