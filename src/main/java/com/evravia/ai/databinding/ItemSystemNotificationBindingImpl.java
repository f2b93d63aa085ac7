/*
 * Binds one SystemNotificationListItemData to a notification row: the category's icon and label,
 * the latest content and time, and the unread count. setData stores the item, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the dirty bits under the object lock, reads the item and its category, and pushes the values
 * through the image, text, time and unread adapters. No observable fields are tracked, so only
 * setData or invalidateAll lead to a refresh.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSystemNotificationBindingImpl extends ItemSystemNotificationBinding {

    /**
     * With no included layouts and no id-only views, every view here is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemSystemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, and indexes 1 to 5 hold the avatar, name, time,
        // content and unread views, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSystemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.avatar.setTag(null);
        this.content.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        this.time.setTag(null);
        this.unread.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the dirty bits so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending 0x1 bit. 0x2 on its own
                // still passes the 0x3 mask in executeBindings, so every view is rebound.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id that setData passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.evravia.ai.model.SystemNotificationListData.SystemNotificationListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.SystemNotificationListData.SystemNotificationListItemData Data) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this layout observes no fields; the local field count
        // passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setData that arrives afterwards
        // sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecentContent = null;
        java.lang.String dataCategoryLabel = null;
        int dataUnreadCount = 0;
        com.evravia.ai.model.SystemNotificationListData.SystemNotificationListItemData mData = this.mData;
        java.lang.String dataCategoryIcon = null;
        com.evravia.ai.model.SystemNotificationListData.SystemNotificationListItemData.Category dataCategory = null;
        java.lang.String dataRecentTime = null;

        // Example: after setData the bits are 0x1, and 0x1 & 0x3 is non-zero, so the item is read.
        // A null item leaves every string null and the count at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mData != null) {
                    // read data.recentContent
                    dataRecentContent = mData.getRecentContent();
                    // read data.unreadCount
                    dataUnreadCount = mData.getUnreadCount();
                    // read data.recentTime
                    dataRecentTime = mData.getRecentTime();
                    // read data.category
                    dataCategory = mData.getCategory();
                }


                // A missing category leaves the icon and label null, and those nulls are passed to
                // the adapters.
                if (dataCategory != null) {
                    // read data.category.label
                    dataCategoryLabel = dataCategory.getLabel();
                    // read data.category.icon
                    dataCategoryIcon = dataCategory.getIcon();
                }
        }
        // This uses the same mask as the read block, so the views are written only when fresh
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingImage(this.avatar, dataCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataRecentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataCategoryLabel);
            com.ai.utils.view.ViewBindingKt.bindingTime(this.time, dataRecentTime);
            com.ai.utils.view.ViewBindingKt.bindingUnread(this.unread, dataUnreadCount);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll then replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
