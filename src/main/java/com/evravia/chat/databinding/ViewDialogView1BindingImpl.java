/*
 * Maps the 16 views of view_dialog_view1 and, on each invalidation, writes five text labels
 * through StringHelper and bindingText. Slots 0 to 5 hold the root and the five tagged TextViews.
 * Slots 6 to 15 hold the ten views located only by id. There are no variables or observed fields,
 * so only invalidateAll schedules work, and executeBindings consumes its single bit under the
 * object lock.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.chat.R;

import org.libpag.PAGView;

public class ViewDialogView1BindingImpl extends ViewDialogView1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the ten id-only views to slots 6 to 15. Adding a view here requires raising the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.talk_person, 6);
        sViewsWithIds.put(R.id.audio_pag_bg, 7);
        sViewsWithIds.put(R.id.audio_pag, 8);
        sViewsWithIds.put(R.id.talk_bg, 9);
        sViewsWithIds.put(R.id.speak, 10);
        sViewsWithIds.put(R.id.keyboard, 11);
        sViewsWithIds.put(R.id.talk_tips, 12);
        sViewsWithIds.put(R.id.tips_layout, 13);
        sViewsWithIds.put(R.id.tips_recycler_view, 14);
        sViewsWithIds.put(R.id.key_board_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewDialogView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are 6 tagged views plus 10 id-only views, and this must cover index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewDialogView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: audioPag comes from slot 8, which the static map gives to R.id.audio_pag, while
        // chatTipsTitle is tagged slot 3.
        super(bindingComponent, root, 0
            , (PAGView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the tags mapBindings used, for the five labelled TextViews and the root.
        this.chatTipsTitle.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressSpeak.setTag(null);
        this.talkEditText.setTag(null);
        this.tipsChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag so the next pass writes all labels.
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
            // Accepts any id without storing anything, since the layout has no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an invalidateAll during the pass leaves its bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Labels are rewritten only after an invalidateAll; nothing else sets this bit.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is read with the target view's own Resources, so it follows the
            // configuration of that view's context.
            com.ai.utils.view.ViewBindingKt.bindingText(this.chatTipsTitle, com.evravia.language.utils.StringHelper.getString(this.chatTipsTitle.getResources(), R.string.chat_tips_title));
            com.ai.utils.view.ViewBindingKt.bindingText(this.loading, com.evravia.language.utils.StringHelper.getString(this.loading.getResources(), R.string.loading));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak, com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), R.string.press_speak));
            // talkEditText gets the chat_remind_ai string as its text, not as a hint.
            com.ai.utils.view.ViewBindingKt.bindingText(this.talkEditText, com.evravia.language.utils.StringHelper.getString(this.talkEditText.getResources(), R.string.chat_remind_ai));
            com.ai.utils.view.ViewBindingKt.bindingText(this.tipsChange, com.evravia.language.utils.StringHelper.getString(this.tipsChange.getResources(), R.string.change_other_one));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
