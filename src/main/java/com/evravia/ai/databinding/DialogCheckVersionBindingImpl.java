/*
 * Connects the check-version dialog layout to its views and sets the texts of three of them from
 * string resources. The public constructor maps the tree into a 12-slot array, the private one
 * casts the slots into the superclass fields and clears binding tags, and invalidateAll then
 * schedules the first pass. executeBindings consumes the single dirty bit and writes the cancel,
 * confirm and title texts. The progress-bar views, intro and new-version title are only exposed as
 * references, so any text or progress they show must be set by the code holding this binding.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogCheckVersionBindingImpl extends DialogCheckVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are views found by id, and they receive no text here; slots 0 to 3 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.new_version_title, 5);
        sViewsWithIds.put(R.id.intro, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.progressBar_text, 10);
        sViewsWithIds.put(R.id.progressBar_space, 11);
    }

    public DialogCheckVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one more than the highest slot index 11 used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCheckVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[9]
            , (Space) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Only the four tagged views (slots 0 to 3) had binding tags, so only their tags are
        // cleared.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this call no pass would run, because setVariable stores nothing and cannot
        // request one.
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
            // The copy and clear happen under the lock so a concurrent invalidateAll is either
            // included in this pass or leads to a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the bit is set (0x1 after the constructor), so all three texts are
        // written once.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.bindingText(this.cancel, StringHelper.getString(cancel.getResources(), R.string.wait_other_time));
            ViewBindingKt.bindingText(this.confirm, StringHelper.getString(confirm.getResources(), R.string.update_version_now));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.find_new_version));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
