/*
 * Fills an item_agent_style row from an agent-style description: the title goes to content and the
 * description to intro. setData raises bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears the bits under the lock and, when either is set, reads both
 * strings and writes both views. The select and line views are only looked up by id and are never
 * written here.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

public class ItemAgentStyleBindingImpl extends ItemAgentStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from ids. Slots 0 to 2 are the tagged root, content and intro.
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAgentStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAgentStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.content.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set and schedules the first pass, which writes both texts even
        // before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Other ids return false and change nothing.
        if (BR.data == variableId) {
            setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is enough because both views are written under the same 0x3 mask, so setData
            // and invalidateAll lead to the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means that a setData arriving after this point sets
            // 0x1 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;

        // Example: flags of 0x1 after setData, or 0x2 after invalidateAll, both give a nonzero
        // result with 0x3, so both texts are read. Flags of 0 skip the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both views are still written with
                // null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.content, dataTitle);
            com.ai.utils.view.ViewBindingKt.bindingText(this.intro, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
