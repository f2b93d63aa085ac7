/*
 * Binds the home city phone dialog layout and sets the text of its cancel button only. mapBindings
 * fills a 6-slot array, the private constructor casts the slots into the superclass fields, and
 * invalidateAll marks the one dirty bit and requests a pass. executeBindings consumes the bit
 * under the lock and writes the localized cancel string. The two phone text views are only exposed
 * as references, so whatever they show is set elsewhere.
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

public class DialogHomeCityPhoneBindingImpl extends DialogHomeCityPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id and get no text here; slots 0 and 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.service_phone, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.platform_phone, 5);
    }

    public DialogHomeCityPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogHomeCityPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Only the two tagged views (slots 0 and 1) have tags to clear.
        this.cancel.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // The first pass must be queued here because no setter can trigger one.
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
            // Reading and clearing together under the lock means a concurrent invalidateAll is
            // either part of this pass or causes another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction (flags are 0x1), so the cancel text is written on the first
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.bindingText(this.cancel, StringHelper.getString(cancel.getResources(), R.string.cancel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
