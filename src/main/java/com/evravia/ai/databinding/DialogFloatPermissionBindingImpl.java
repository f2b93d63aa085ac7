/*
 * Binds the float-permission dialog layout and fills its title, intro and two button texts from
 * string resources. The public constructor collects the views into a 7-slot array with
 * mapBindings, the private constructor casts them into the superclass fields, and invalidateAll
 * schedules a pass. executeBindings reads and clears the one dirty bit under the lock, then writes
 * four localized strings. Because nothing is observed, a later text refresh happens only when
 * invalidateAll is called again.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogFloatPermissionBindingImpl extends DialogFloatPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two divider views are found by id (slots 5 and 6); slots 0 to 4 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.line2, 6);
    }

    public DialogFloatPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFloatPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[1]
            );
        // These five views were found through their binding tags, which are no longer needed once
        // the references are stored.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.intro.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass so the four texts are set after the view is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 covers every text in this binding; no other bit is ever set or tested.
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
            // Copying and zeroing under the lock keeps an invalidateAll made during this pass from
            // being cleared without effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x1, so the first pass writes all four strings.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.bindingText(this.cancel, StringHelper.getString(cancel.getResources(), R.string.wait_other_time));
            ViewBindingKt.bindingText(this.confirm, StringHelper.getString(confirm.getResources(), R.string.go_start_setting));
            ViewBindingKt.bindingText(this.intro, StringHelper.getString(intro.getResources(), R.string.float_service_intro));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.float_service_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
