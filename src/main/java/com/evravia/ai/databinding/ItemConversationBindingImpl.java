/*
 * Binds one ConversationItemData to the conversation row. The row's views are located once, then
 * fields of the item and its agent are copied into them on each rebind. setData stores the item,
 * sets bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the flags under the object lock and updates only the views that the set
 * bits cover. Most updates go through ViewBindingKt helpers, which receive the pinned flag, the
 * unread count and the message count along with the text.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.ai.model.ConversationData;
import com.evravia.language.utils.StringHelper;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_layout gets no item data but is still exposed, so it is looked up by id into slot 10,
        // after the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_layout, 10);
    }

    public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots: indexes 0 to 9 for tagged views and 10 for bg_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 5 is content and slot 0, the
        // root, is swipeMenuLayout. These indexes must stay in step with the layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (cn.ljp.swipemenu.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate each view. bgLayout is skipped because it was
        // found by id, not by tag.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.name.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.tag.setTag(null);
        this.time.setTag(null);
        this.topping.setTag(null);
        this.tvMenu1.setTag(null);
        this.tvMenu2.setTag(null);
        this.unread.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set the static delete label, and bind the data views
        // with defaults if setData has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // the 0x3 mask in executeBindings also fires on 0x2.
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
        // Id 1 is the data variable, the same id setData announces through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((ConversationData.ConversationItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ConversationData.ConversationItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the data-driven views as stale, so the static delete label is not
            // redone on each item change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags together under the lock. A setData that arrives during this
        // pass therefore sets a fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationData.ConversationItemData Data = mData;
        java.lang.String dataAgentAvatar = null;
        java.lang.String dataLastMessageContent = null;
        java.lang.String dataAgentDisplayLabel = null;
        boolean dataPinned = false;
        java.lang.String dataAgentName = null;
        int dataUnreadCount = 0;
        int castedDataMessageCount = 0;
        java.lang.String dataLastMessageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local keeps its default. The views then get null text,
                // false and zero counts rather than values left over from the previous item.
                if (Data != null) {
                    // read data.pinned
                    dataPinned = Data.getPinned();
                    // read data.agent
                    com.evravia.ai.model.ConversationData.ConversationItemData.Agent dataAgent = Data.getAgent();
                    // read data.messageCount
                    int dataMessageCount = Data.getMessageCount();
                    // read data.lastMessageTime
                    dataLastMessageTime = Data.getLastMessageTime();
                    // read data.lastMessageContent
                    dataLastMessageContent = Data.getLastMessageContent();
                    // read data.unreadCount
                    dataUnreadCount = Data.getUnreadCount();


                    // A null agent leaves avatar, name and label null, while time, content and
                    // counts still come from the item.
                    if (dataAgent != null) {
                        // read data.agent.avatar
                        dataAgentAvatar = dataAgent.getAvatar();
                        // read data.agent.displayLabel
                        dataAgentDisplayLabel = dataAgent.getDisplayLabel();
                        // read data.agent.name
                        dataAgentName = dataAgent.getName();
                    }
                    // read data.messageCount
                    castedDataMessageCount = dataMessageCount;
                }
        }
        // Runs on 0x1 or 0x2. For example, after setData the flags are 0x1: 0x1 & 0x3 = 1, so
        // these views update, but 0x1 & 0x2 = 0, so the block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingKt.bindingAvatar(this.avatar, dataAgentAvatar);
            ViewBindingKt.bindingConversationContent(this.content, dataLastMessageContent, castedDataMessageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataAgentName);
            ViewBindingKt.bindingSingleYellowTag(this.tag, dataAgentDisplayLabel);
            ViewBindingKt.bindingConversationTime(this.time, dataLastMessageTime, castedDataMessageCount);
            ViewBindingKt.bindingConversationToppingImage(this.topping, dataPinned);
            // tvMenu1 and the topping image both receive the same pinned flag.
            ViewBindingKt.bindingConversationTopping(this.tvMenu1, dataPinned);
            ViewBindingKt.bindingConversationUnread(this.unread, dataUnreadCount, castedDataMessageCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The delete label depends on no item data, so it is set only on full invalidation.
            // Its string is read through the view's own resources.
            ViewBindingKt.bindingText(this.tvMenu2, StringHelper.getString(tvMenu2.getResources(), com.tugugu.www.R.string.delete));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
