/*
 * Concrete binding for dialog_chat_landscape. The constructor has mapBindings fill a 27-slot
 * array, passes the slots to the parent constructor in its parameter order, clears the tags used
 * for lookup and schedules a rebind with invalidateAll. When the rebind runs, executeBindings
 * gives seven TextViews their text and three EditTexts their hints. Each string is fetched through
 * StringHelper.getString with that view's own Resources. No variables or observable fields are
 * bound, so a single dirty bit drives the whole cycle.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public class DialogChatLandscapeBindingImpl extends DialogChatLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 belong to the views carrying bound expressions, which are found through
        // their tags, so the id-only views start at 11. With the root at 0, that gives 1 + 10 + 16
        // = 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.arrow_icon, 12);
        sViewsWithIds.put(R.id.arrow_left_line, 13);
        sViewsWithIds.put(R.id.arrow_right_line, 14);
        sViewsWithIds.put(R.id.chat_recycler_view, 15);
        sViewsWithIds.put(R.id.talk_free_count, 16);
        sViewsWithIds.put(R.id.talk_bg, 17);
        sViewsWithIds.put(R.id.speak, 18);
        sViewsWithIds.put(R.id.keyboard, 19);
        sViewsWithIds.put(R.id.talk_more, 20);
        sViewsWithIds.put(R.id.send_text, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.more_layout, 23);
        sViewsWithIds.put(R.id.more_viewpager, 24);
        sViewsWithIds.put(R.id.bonds_layout, 25);
        sViewsWithIds.put(R.id.key_board_view, 26);
    }

    public DialogChatLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 must stay equal to the highest slot index plus one, here 26 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogChatLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, arrowIcon
        // comes first from slot 12, and layoutRoot comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            );
        // These are the ten expression views plus the root. Their tags are cleared once
        // mapBindings has used them, and setRootTag then marks the root with this binding.
        this.arrowText.setTag(null);
        this.bondsCancel.setTag(null);
        this.bondsConfirm.setTag(null);
        this.bondsMyCall.setTag(null);
        this.bondsMyCallEdit.setTag(null);
        this.bondsOurRelationship.setTag(null);
        this.bondsOurRelationshipEdit.setTag(null);
        this.layoutRoot.setTag(null);
        this.pauseAi.setTag(null);
        this.pressSpeak.setTag(null);
        this.talkEditText.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first executeBindings pass applies every string.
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
            // Returns true from construction until executeBindings has cleared the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent constructor received 0), so no field
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. An invalidateAll that arrives while the
        // strings are being applied sets the bit again, causing another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. For example, after invalidateAll mDirtyFlags is 0x1, 0x1 & 0x1
        // is nonzero, and all ten strings are set; on a pass where the copied flags are 0, nothing
        // changes.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.arrowText,
                        com.evravia.language.utils.StringHelper.getString(this.arrowText.getResources(), R.string.pull_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsCancel,
                        com.evravia.language.utils.StringHelper.getString(this.bondsCancel.getResources(), com.ai.utils.R.string.cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsConfirm,
                        com.evravia.language.utils.StringHelper.getString(this.bondsConfirm.getResources(), com.ai.utils.R.string.confirm));
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsMyCall,
                        com.evravia.language.utils.StringHelper.getString(this.bondsMyCall.getResources(), R.string.to_my_call));
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.bondsMyCallEdit,
                        com.evravia.language.utils.StringHelper.getString(this.bondsMyCallEdit.getResources(), R.string.hint_my_call));
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsOurRelationship,
                        com.evravia.language.utils.StringHelper.getString(this.bondsOurRelationship.getResources(), R.string.our_relationship));
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.bondsOurRelationshipEdit,
                        com.evravia.language.utils.StringHelper.getString(this.bondsOurRelationshipEdit.getResources(), R.string.hint_our_relationship));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pauseAi,
                        com.evravia.language.utils.StringHelper.getString(this.pauseAi.getResources(), R.string.pause_ai));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak,
                        com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), R.string.press_speak));
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.talkEditText,
                        com.evravia.language.utils.StringHelper.getString(this.talkEditText.getResources(), R.string.chat_remind_ai));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
