/*
 * Finds the views of the item_chat_camera_cultural_select_left layout and sets only the title,
 * using a localized string from resources; every other view is left to callers. One dirty bit,
 * 0x1, stands for the title. invalidateAll sets it, and executeBindings reads and clears it under
 * the lock and writes the title when it was set. Because there are no bindable variables and no
 * observable fields, the title is rewritten only after invalidateAll.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public class ItemChatCameraCulturalSelectLeftBindingImpl extends ItemChatCameraCulturalSelectLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen views are found by id into slots 2 to 15. Slot 0 is the tagged root and slot 1
        // the tagged title.
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.image_1, 3);
        sViewsWithIds.put(R.id.tag_1, 4);
        sViewsWithIds.put(R.id.image_2, 5);
        sViewsWithIds.put(R.id.tag_2, 6);
        sViewsWithIds.put(R.id.image_3, 7);
        sViewsWithIds.put(R.id.tag_3, 8);
        sViewsWithIds.put(R.id.intro_1, 9);
        sViewsWithIds.put(R.id.intro_2, 10);
        sViewsWithIds.put(R.id.intro_3, 11);
        sViewsWithIds.put(R.id.intro_4, 12);
        sViewsWithIds.put(R.id.avatar_bg, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.name, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatCameraCulturalSelectLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatCameraCulturalSelectLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, so slot 14 (avatar) comes first and slot
        // 1 (title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only here. The root and the title are the two tagged views whose tags
        // are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules the pass that writes the title.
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
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 = 1, so the title is
        // written. A later pass with flags 0 leaves the title unchanged.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is fetched through the title view's own resources each time the bit is
            // set.
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.please_select_cultural_relics_recognized));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
    flag mapping end*/
}
