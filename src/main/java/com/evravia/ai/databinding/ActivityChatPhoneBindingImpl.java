/*
 * Concrete binding for the chat phone screen that updates only the title text and the background
 * image from the current chat item. Its constructor maps the layout into 12 slots, passes them to
 * the base constructor and keeps the root ConstraintLayout privately from slot 0. setData and
 * invalidateAll set bits 0x1 and 0x2 in the dirty-flag word and request a rebind. executeBindings
 * then takes and clears those flags under a lock and, if either bit is set, reads the title and
 * agent background image and pushes them to the views. There is no separate localized-text pass,
 * so both bits lead to the same work.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivityChatPhoneBindingImpl extends ActivityChatPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 go to views found by id; slots 0 to 2 go to views found by their binding
        // tags, with slot 0 the root.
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
        // Twelve slots cover indices 0 to 11, the highest being 11 for the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order, e.g. slot 3 becomes blurBg and slot
        // 2 becomes title.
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
        // These tags were only needed to locate the views while mapping, so they are reset to
        // null.
        this.chatBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the title and background even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 bit, which is harmless because the 0x3 mask in
                // executeBindings matches 0x2 as well.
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
        // Only id 1 is applied; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data) {
        // Written before the dirty bit so the next pass reads this item; null is allowed and
        // leaves both bound values null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setData made during this pass set fresh bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataAgentChatBackgroundImage = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentData dataAgent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.agent
                    dataAgent = data.getAgent();
                }


                // The agent may be null even when the item is not, so the image URL can stay null
                // on its own.
                if (dataAgent != null) {
                    // read data.agent.chatBackgroundImage
                    dataAgentChatBackgroundImage = dataAgent.getChatBackgroundImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so nulls from a missing item or agent are still passed to the
            // image and title views.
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
