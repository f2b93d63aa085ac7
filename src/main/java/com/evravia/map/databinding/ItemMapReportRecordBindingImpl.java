/*
 * Writes five fields of a MapReportRecordItemData into the item_map_report_record TextViews: site
 * name, type label, content, creation time and contact text. Construction maps the tree into a
 * six-slot array, passes slots 1 to 5 to the parent and requests a full rebind. setData stores the
 * item, sets bit 0x1 and requests another. executeBindings swaps the dirty mask to zero under the
 * lock and, if anything was set, rewrites all five views in one pass.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;
import com.evravia.map.BR;

/**
 * Concrete binding for item_map_report_record; name shows data != null ? data.getSiteName() : null, type shows data != null ? data.getTypeLabel() : null, content shows data != null ? data.getContent() : null, time shows data != null ? data.getCreatedAt() : null, customer shows data != null ? data.getContactCustomerServiceText() : null
 */
public class ItemMapReportRecordBindingImpl extends ItemMapReportRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots by position. The parent constructor receives slots 1 to 5 as
        // content, customer, name, time and type, so reordering either side would hand the wrong
        // views to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.customer, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.type, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMapReportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMapReportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with 0x2. The exact bit does not matter to
            // executeBindings, which only tests for nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setData
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.evravia.map.model.MapReportRecordData.MapReportRecordItemData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evravia.map.model.MapReportRecordData.MapReportRecordItemData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData arriving during the writes below sets a
            // fresh bit and schedules another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.evravia.map.model.MapReportRecordData.MapReportRecordItemData data = mData;
        // All five views are rewritten together; with a null item each gets null text.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, data != null ? data.getSiteName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, data != null ? data.getTypeLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, data != null ? data.getContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, data != null ? data.getCreatedAt() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, data != null ? data.getContactCustomerServiceText() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
