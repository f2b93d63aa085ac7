/*
 * Binds one MapPathItemRouteData to the record row: the name goes into a TextView and the listen
 * flag goes to the hot icon. Seven views found by id and the two tagged views, name and hot, fill
 * the ten slots from mapBindings and go to the base constructor in field order. setData sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the lock and updates both views when either bit is set. seekBar, timeStart, timeEnd
 * and recordStatus are only exposed as fields and receive no values here.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.BR;
import com.evravia.map.R;

public class ItemMapPathRecordBindingImpl extends ItemMapPathRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.record_status, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.time_start, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.time_end, 8);
        // The ids fill slots 3 to 9; slot 0 is the root, slot 1 is name and slot 2 is hot.
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L keeps hasPendingBindings true until invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemMapPathRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMapPathRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.hot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            // The cast fails for any other object type; a null variable passes through as a null
            // item.
            setData((com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A Boolean rather than a boolean lets a null item show up as a null dataListen, and that
        // null is what bindingBooleanVisible receives.
        java.lang.Boolean dataListen = null;
        java.lang.String dataName = null;
        com.evravia.map.model.MapPathData.MapPathItemData.MapPathItemRouteData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.listen
                    dataListen = data.getListen();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Example: after setData the flags are 0x1 and 0x1 & 0x3 = 1, so both views are refreshed;
        // after invalidateAll the flags are 0x2 and the same refresh happens.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingBooleanVisible(this.hot, dataListen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }

}
