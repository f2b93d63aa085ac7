/*
 * Concrete binding for the chat layout: it maps the inflated tree into 18 slots, hands each slot
 * to the parent constructor as a typed view, then fills three text views with localized strings.
 * The only mutable state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets the
 * flag and requestRebind asks ViewDataBinding to run executeBindings later, which clears the flag
 * and writes the texts. There are no variables or observed fields, so the texts are applied after
 * construction and again only when invalidateAll is called.
 */
package com.evravia.rongcloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.R;

public class ActivityRongCloudChatBindingImpl extends ActivityRongCloudChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are missing here because they
     * hold the root and the three text views that receive bound text, which mapBindings finds
     * through their own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.setting, 6);
        sViewsWithIds.put(R.id.chat_recycler_view, 7);
        sViewsWithIds.put(R.id.talk_bg, 8);
        sViewsWithIds.put(R.id.speak, 9);
        sViewsWithIds.put(R.id.keyboard, 10);
        sViewsWithIds.put(R.id.input_layout, 11);
        sViewsWithIds.put(R.id.talk_edit_text, 12);
        sViewsWithIds.put(R.id.quote_content, 13);
        sViewsWithIds.put(R.id.quote_delete, 14);
        sViewsWithIds.put(R.id.emoji, 15);
        sViewsWithIds.put(R.id.send_text, 16);
        sViewsWithIds.put(R.id.emoji_recycler_view, 17);
    }

    public ActivityRongCloudChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot in use (17), so every index in the cast list below
        // lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRongCloudChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parameter for the same view. For example,
        // chatRecyclerView gets bindings[7] because R.id.chat_recycler_view maps to 7, and
        // layoutRoot gets bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the root and the three bound views, so those tags are free for
        // other use once mapping is done.
        this.layoutRoot.setTag(null);
        this.mentioned.setTag(null);
        this.notice.setTag(null);
        this.pressSpeak.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Schedules the first pass, which sets the three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so setting exactly this bit marks
                // everything for rebinding; it also replaces the all-ones start value.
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
        // No observable fields are bound, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll that arrives while the
        // texts are being set raises the flag again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is resolved with the target view's own Resources through StringHelper
            // and then applied with bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.mentioned, com.evravia.language.utils.StringHelper.getString(this.mentioned.getResources(), R.string.some_body_mentioned_me2));
            com.ai.utils.view.ViewBindingKt.bindingText(this.notice, com.evravia.language.utils.StringHelper.getString(this.notice.getResources(), R.string.rong_cloud_notice));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak, com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), R.string.press_speak));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
