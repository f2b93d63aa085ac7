/*
 * Binds a SystemNotificationItemData to a detail row: the title, content and updated time, a
 * read-state marker, and a localized check-detail label. setData sets dirty bit 0x1, invalidateAll
 * sets 0x2, and executeBindings takes and clears the bits under the lock. The item's values are
 * read and written when either bit is set. The label string is looked up through StringHelper only
 * on a 0x2 pass, so a later setData leaves the label as it was.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemSystemNotificationItemBindingImpl extends ItemSystemNotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 6 to 8, so mapBindings can
        // still fill their fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    /**
     * The root layout from slot 0, kept here only so its tag can be cleared, since the base class
     * has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSystemNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 hold the title, unread, itemTime, intro and detail
        // views that carry expressions, and 6 to 8 hold the id-only time, bg and line views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSystemNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Tags are cleared only on the root and the views bound by tag; time, bg and line are left
        // untouched.
        this.detail.setTag(null);
        this.intro.setTag(null);
        this.itemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.unread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which both the 0x3 and the 0x2 blocks
                // accept, so the next pass rebinds the label as well as the item.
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
        // Id 1 is the data variable, matching the notifyPropertyChanged call in setData. Any other
        // id returns false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.SystemNotificationData.SystemNotificationItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.SystemNotificationData.SystemNotificationItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered; the local field count
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means any setData arriving later schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataRead = false;
        com.evravia.ai.model.SystemNotificationData.SystemNotificationItemData mData = this.mData;
        java.lang.String dataContent = null;
        java.lang.String dataUpdatedAt = null;
        java.lang.String detailAndroidStringCheckDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every string null and dataRead false, and those defaults
                // reach the adapters.
                if (mData != null) {
                    // read data.title
                    dataTitle = mData.getTitle();
                    // read data.read
                    dataRead = mData.getRead();
                    // read data.content
                    dataContent = mData.getContent();
                    // read data.updatedAt
                    dataUpdatedAt = mData.getUpdatedAt();
                }
        }
        // Example: a setData gives bits 0x1, and 0x1 & 0x2 is 0, so this lookup is skipped and the
        // detail label keeps its earlier text.
        if ((dirtyFlags & 0x2L) != 0) {

            detailAndroidStringCheckDetail = com.evravia.language.utils.StringHelper.getString(this.detail.getResources(),R.string.check_detail);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.detail, detailAndroidStringCheckDetail);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataContent);
            com.ai.utils.view.ViewBindingKt.bindingTodayTime(this.itemTime, dataUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            // The read flag drives the unread marker view; it is false when the item is null.
            com.ai.utils.view.ViewBindingKt.bindingNotificationUnread(this.unread, dataRead);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
