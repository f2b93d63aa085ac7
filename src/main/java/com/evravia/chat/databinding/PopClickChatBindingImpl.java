/*
 * Sets the label texts of the pop_click_chat views once per invalidation. The 11 mapped views are
 * the root and five TextViews, which carry binding tags and sit in slots 0 to 5, plus five
 * ImageViews found by id in slots 6 to 10. No variables or observables exist. The single dirty bit
 * comes only from invalidateAll, and executeBindings then reads each label through StringHelper
 * and writes it with bindingText.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.chat.R;

public class PopClickChatBindingImpl extends PopClickChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its array slot, 6 through 10. Slots 0 to 5 belong to the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copy_image, 6);
        sViewsWithIds.put(R.id.zan_audio_image, 7);
        sViewsWithIds.put(R.id.zan_text_image, 8);
        sViewsWithIds.put(R.id.cai_image, 9);
        sViewsWithIds.put(R.id.share_image, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopClickChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are 6 tagged views plus 5 id-only views, and this must cover index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopClickChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: caiImage comes from slot 9, which the static map assigns to R.id.cai_image,
        // while caiText comes from tagged slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.caiText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the TextView that gets the copy label. It has no public field, so only this
        // class reaches it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.shareText.setTag(null);
        this.zanAudio.setTag(null);
        this.zanText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, and it is replaced rather than OR-ed.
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
            // Reports any variable id as accepted and stores nothing.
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
            // Snapshot and clear under the lock, so a call made during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        // Labels are written only when the invalidate bit is set. Between passes they are not
        // refreshed unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each label string is looked up through StringHelper with the view's own Resources
            // and then applied by bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.caiText, com.evravia.language.utils.StringHelper.getString(this.caiText.getResources(), R.string.click_cai));
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), R.string.copy));
            com.ai.utils.view.ViewBindingKt.bindingText(this.shareText, com.evravia.language.utils.StringHelper.getString(this.shareText.getResources(), R.string.share));
            com.ai.utils.view.ViewBindingKt.bindingText(this.zanAudio, com.evravia.language.utils.StringHelper.getString(this.zanAudio.getResources(), R.string.zan_audio));
            com.ai.utils.view.ViewBindingKt.bindingText(this.zanText, com.evravia.language.utils.StringHelper.getString(this.zanText.getResources(), R.string.zan_text));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
