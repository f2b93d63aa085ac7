/*
 * Locates the landscape dialog's views and, on each full rebind, writes localized strings into
 * four text views: enterView, indoor, navigation and viewDetail. The private constructor gets a
 * 10-slot array from mapBindings, passes the views to the superclass, clears tags and calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings then takes
 * and clears that bit under the lock and writes the four strings. No binding variables or
 * observable fields are used, so only invalidateAll marks the binding dirty.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public class DialogMapLandscapeBindingImpl extends DialogMapLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 5 to 9: layout, line, image, title and distance. Slot 0 is the root,
        // and slots 1 to 4 are indoor, navigation, viewDetail and enterView, the four views that
        // executeBindings writes.
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.distance, 9);
    }

    public DialogMapLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 gives slots 0 to 9, and the private constructor reads each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMapLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the root and the four text-bearing views are reset to null once the views are
        // mapped.
        this.enterView.setTag(null);
        this.indoor.setTag(null);
        this.layoutRoot.setTag(null);
        this.navigation.setTag(null);
        this.viewDetail.setTag(null);
        // setRootTag links this binding to root before invalidateAll queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags.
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
        // No cases exist, so every local field id returns false and field changes never cause a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear form one locked step, so an invalidateAll that comes after it
            // sets bit 0 again and triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll. Without it, nothing is written.
        if ((dirtyFlags & 0x1L) != 0) {
            // Strings come from each target view's Resources and are looked up again on every full
            // rebind.
            com.ai.utils.view.ViewBindingKt.bindingText(this.enterView, com.evravia.language.utils.StringHelper.getString(this.enterView.getResources(), com.evravia.map.R.string.enter_in_view));
            com.ai.utils.view.ViewBindingKt.bindingText(this.indoor, com.evravia.language.utils.StringHelper.getString(this.indoor.getResources(), com.evravia.map.R.string.indoor));
            com.ai.utils.view.ViewBindingKt.bindingText(this.navigation, com.evravia.language.utils.StringHelper.getString(this.navigation.getResources(), com.evravia.map.R.string.navigation));
            com.ai.utils.view.ViewBindingKt.bindingText(this.viewDetail, com.evravia.language.utils.StringHelper.getString(this.viewDetail.getResources(), com.evravia.map.R.string.view_detail));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
