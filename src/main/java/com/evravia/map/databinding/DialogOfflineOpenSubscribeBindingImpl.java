/*
 * Connects the dialog_offline_open_subscribe views to DialogOfflineOpenSubscribeBinding and fills
 * the title, content and confirm texts with localized strings. mapBindings gathers seven views by
 * slot, and the private constructor casts them into the base fields. invalidateAll then sets the
 * single dirty bit and requests a rebind. executeBindings later consumes that bit under the
 * instance lock and writes all three strings in one pass; within this class only another
 * invalidateAll sets the bit again.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public class DialogOfflineOpenSubscribeBindingImpl extends DialogOfflineOpenSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are found by id. Slots 0 to 3 (root, title, content, confirm) have no entry
        // and are found through binding tags, which is why exactly those four views have their
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    public DialogOfflineOpenSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOfflineOpenSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.confirm.setTag(null);
        this.content.setTag(null);
        this.layoutRoot.setTag(null);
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
        // Reading and clearing together under the lock means an invalidateAll from another thread
        // is either consumed by this pass or left set for the next one. Example: after
        // construction the flags are 0x1, so 0x1 & 0x1 is nonzero and all three texts are written;
        // an immediate second pass sees 0 and writes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(confirm.getResources(), R.string.open_subscribe));
            com.ai.utils.view.ViewBindingKt.bindingText(this.content, com.evravia.language.utils.StringHelper.getString(content.getResources(), R.string.offline_open_subscribe_content));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(), R.string.offline_open_subscribe_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
