/*
 * Binds one OrderRefundDetailStateData to a refund progress row: its text goes to content, its
 * time to time, and a fixed label to reason. Views are found once in the constructor, by binding
 * tag or, for status_icon and the two lines, by ID, and those three views get no values here.
 * setData raises the data bit and requests a pass, and invalidateAll raises the full bit.
 * executeBindings then reads the bits, clears them and writes only what they select.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Fills the view slots of item_order_refund_progress and binds its data.
 */
public class ItemOrderRefundProgressBindingImpl extends ItemOrderRefundProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold views found only by ID; slots 1 to 3 are the tagged views that carry
        // expressions.
        sViewsWithIds.put(R.id.status_icon, 4);
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.line_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderRefundProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderRefundProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: content, lineBottom, lineTop,
        // reason, statusIcon, time.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the three tagged views have their tags cleared; the ID-only views are
        // left as they are.
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.reason.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending data bit, but 0x2 also falls inside the 0x3
                // mask, so content and time are still rewritten.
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
        // Only id 1 is accepted; any other id returns false without touching the binding.
        if (1 == variableId) {
            setData((com.evravia.ai.model.OrderRefundDetailStateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.OrderRefundDetailStateData Data) {
        // The data is stored before the bit is raised; null data leaves content and time with null
        // values on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setData that races with this pass trigger
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.ai.model.OrderRefundDetailStateData data = mData;
        java.lang.String value0 = null;
        java.lang.String value1 = null;

        // Either bit in 0x3 re-reads the data, so a full invalidation also refreshes it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    value0 = data.getText();
                    value1 = data.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.content, value0);
            // The raw time string is passed on, and bindingFullTime decides how it is shown.
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, value1);
        }
        // The reason label is the same for every row, so only a full invalidation writes it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.reason, com.evravia.language.utils.StringHelper.getString(this.reason.getResources(), R.string.check_fail_reason));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
