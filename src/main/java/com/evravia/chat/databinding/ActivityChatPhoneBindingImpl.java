/*
 * Binds the title and chat background of activity_chat_phone from an AiChatOpenItemData, using the
 * same dirty-flag scheme as the other chat screen. The constructor maps 12 slots, stores them in
 * the base fields and calls invalidateAll so the first pass draws right away. setData sets bit 0x1
 * and invalidateAll sets 0x2, each under a lock, and executeBindings takes and clears those bits.
 * This layout has no fixed string bindings, so both bits lead to the same title and background
 * update.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

public class ActivityChatPhoneBindingImpl extends ActivityChatPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot, so bindings[8] holds recording_pag, for example; slots
        // 0 to 2 hold the root, background and title, which are found by tag because they carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_bg, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.chat_recycler_view, 5);
        sViewsWithIds.put(R.id.record_status_text, 6);
        sViewsWithIds.put(R.id.record_text, 7);
        sViewsWithIds.put(R.id.recording_pag, 8);
        sViewsWithIds.put(R.id.chat_rv_status, 9);
        sViewsWithIds.put(R.id.chat_close_bg, 10);
        sViewsWithIds.put(R.id.chat_close, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChatPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots from the root before the private constructor casts them into
        // the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.evravia.chat.view.SpreadView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (org.libpag.PAGView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.chatBg.setTag(null);
        // The root ConstraintLayout has no public field on the base class, so it is kept privately
        // here and its tag is cleared like the other tagged views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; since 0x2 is inside the 0x3 mask, a pending
                // data change is still redrawn.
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
        // Any variable id other than data returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is needed, as title and background are the only bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data = mData;
        java.lang.String dataAgentChatBackgroundImage = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentData dataAgent = null;

        // Either bit triggers the read: with dirtyFlags 0x2 after construction, 0x2 & 0x3 is 2, so
        // title and background are read even before any item is set, and stay null if it is
        // absent.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.agent
                dataAgent = Data.getAgent();
            }


            if (dataAgent != null) {
                // read Data.agent.chatBackgroundImage
                dataAgentChatBackgroundImage = dataAgent.getChatBackgroundImage();
            }
        }
        // Uses the same mask as the read above, so values are applied in every pass where they
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingPlaceholderImage(this.chatBg, dataAgentChatBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
