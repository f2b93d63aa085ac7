/*
 * Locates the add-foot dialog's views and, on each full rebind, writes localized strings into the
 * edit text's hint and into the intro and send text views. The private constructor takes an 8-slot
 * array from mapBindings, hands the views to the superclass, clears their tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * later takes and clears that bit under the object's lock, then writes the strings. There are no
 * binding variables and no observable fields in the shown code, so only invalidateAll marks this
 * binding dirty.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public class DialogMapAddFootBindingImpl extends DialogMapAddFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: layout to 4, line to 5, photo_recycler_view to 6 and ai to
        // 7. Slot 0 is the root, and slots 1 to 3 are the edit text, intro and send, which get
        // text in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.photo_recycler_view, 6);
        sViewsWithIds.put(R.id.ai, 7);
    }

    public DialogMapAddFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7, each of which the private constructor reads and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMapAddFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags of the bound views are reset to null after mapping. setRootTag then links this
        // binding to root, and invalidateAll queues the first bind.
        this.editText.setTag(null);
        this.intro.setTag(null);
        this.layoutRoot.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: bit 0 is the only flag, so whatever was
                // there before is replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read takes the same lock that executeBindings holds when it clears the flags,
            // so it never sees a half-updated value.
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
        // There are no cases, so every local field id falls through to false and field changes
        // never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. An invalidateAll that arrives
            // afterwards sets the bit again and requests another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll. When it is clear, this call writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through the target view's own Resources on every full
            // rebind, so a later invalidateAll reads the strings again.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.editText, com.evravia.language.utils.StringHelper.getString(this.editText.getResources(), com.evravia.map.R.string.hint_add_foot));
            com.ai.utils.view.ViewBindingKt.bindingText(this.intro, com.evravia.language.utils.StringHelper.getString(this.intro.getResources(), com.evravia.map.R.string.ai_polishing_tro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.send, com.evravia.language.utils.StringHelper.getString(this.send.getResources(), com.evravia.map.R.string.release));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
