/*
 * Binds a ConversationItemData to the search-history row: the agent's avatar, name, bio and label,
 * plus the item's last message time and unread state. setData stores the item, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * object lock. When bit 0x1 or 0x2 is set, it reads the item and writes every bound view. This row
 * has no static text, so bit 0x2 matters only as part of the 0x3 test.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;

public class ItemConversationSearchHistoryBindingImpl extends ItemConversationSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view needed here carries a binding tag, so no id lookup table is built.
        sViewsWithIds = null;
    }

    public ItemConversationSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per exposed view, filled from the views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConversationSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow parameter order; for example, content is slot 5 and time is
        // slot 4. They must match the layout's tag numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags from all seven views, the root included.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        this.tag.setTag(null);
        this.time.setTag(null);
        this.unread.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits. No update is lost, because the only check that reads
                // bit 0x1 also accepts 0x2.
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
        // Only variable id 1, the data item, is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.ConversationData.ConversationItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.ConversationData.ConversationItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setData during this pass leaves its
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.ai.model.ConversationData.ConversationItemData Data = mData;
        java.lang.String dataAgentAvatar = null;
        java.lang.String dataAgentBio = null;
        java.lang.String dataAgentDisplayLabel = null;
        int dataUnreadCount = 0;
        java.lang.String dataLastMessageTime = null;
        java.lang.String dataAgentName = null;
        int castedDataMessageCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at null or zero, so the row is cleared instead of
                // keeping old text.
                if (Data != null) {
                    // read data.agent
                    com.evravia.ai.model.ConversationData.ConversationItemData.Agent dataAgent = Data.getAgent();
                    // read data.messageCount
                    int dataMessageCount = Data.getMessageCount();
                    // read data.lastMessageTime
                    dataLastMessageTime = Data.getLastMessageTime();
                    // read data.unreadCount
                    dataUnreadCount = Data.getUnreadCount();


                    // Agent fields stay null when the agent is missing, while the time and counts
                    // still come from the item.
                    if (dataAgent != null) {
                        // read data.agent.avatar
                        dataAgentAvatar = dataAgent.getAvatar();
                        // read data.agent.name
                        dataAgentName = dataAgent.getName();
                        // read data.agent.bio
                        dataAgentBio = dataAgent.getBio();
                        // read data.agent.displayLabel
                        dataAgentDisplayLabel = dataAgent.getDisplayLabel();
                    }
                    // read data.messageCount
                    castedDataMessageCount = dataMessageCount;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingKt.bindingAvatar(this.avatar, dataAgentAvatar);
            // Here the content view shows the agent's bio, not the last message as in the
            // conversation row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataAgentBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataAgentName);
            ViewBindingKt.bindingSingleBlueTag(this.tag, dataAgentDisplayLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataLastMessageTime);
            // As in the conversation row, the unread view receives both the unread count and the
            // message count.
            ViewBindingKt.bindingConversationUnread(this.unread, dataUnreadCount, castedDataMessageCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
