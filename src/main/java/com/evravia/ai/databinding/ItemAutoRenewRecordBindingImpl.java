/*
 * Binds one auto-renew record item to its row. The title is set to the display name, the time view
 * receives the pay time, and the status view gets a flag together with two localized labels. The
 * constructor maps the views, clears their tags and calls invalidateAll. setData marks bit 0x1 and
 * requests a rebind. executeBindings takes the dirty bits under the lock, clears them and pushes
 * the item's values to the views. The dirty bits are the only state shared between these methods,
 * and they are guarded by synchronized(this).
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemAutoRenewRecordBindingImpl extends ItemAutoRenewRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg has an id but no expression, so it takes slot 4, after the root (0) and the bound
        // views (1 to 3).
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAutoRenewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three bound views and bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutoRenewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order fixes the fields: bg is slot 4, status slot 3, time slot 2 and title slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set. Both 0x3 checks in executeBindings accept it, so the first
                // pass binds everything.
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
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a later setData sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData Data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.displayName
        java.lang.String dataDisplayName = null;
        // data.payTime
        java.lang.String dataPayTime = null;
        // data.blue
        boolean dataBlue = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, the name and pay time stay null and dataBlue stays false.
            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {



                dataDisplayName = Data.getDisplayName();
                dataPayTime = Data.getPayTime();
                dataBlue = Data.isBlue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels are looked up from resources on every pass and passed in with the
            // boolean. The helper decides what the status view shows.
            com.ai.utils.view.ViewBindingKt.bindingTextRightTopTag(this.status, dataBlue, com.evravia.language.utils.StringHelper.getString(this.status.getResources(), R.string.in_effect), com.evravia.language.utils.StringHelper.getString(this.status.getResources(), R.string.expired));
            // The pay time string is passed as it is. It is null when there is no item.
            com.ai.utils.view.ViewBindingKt.bindingOpenedTime(this.time, dataPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
