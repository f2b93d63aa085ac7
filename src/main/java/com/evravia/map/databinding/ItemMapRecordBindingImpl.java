/*
 * Concrete binding for item_map_record that takes an IncludeViewItemData and shows only its name
 * in the name TextView. The constructor hands eleven views from the bindings array to the
 * superclass, and after that the binding's only live state is mData and the dirty flags. setData
 * sets bit 0x1 and asks for a rebind. executeBindings clears the flags under the lock and,
 * whenever any bit was set, writes data.getName() or null when data is null. The other views, such
 * as the seek bar and time labels, are never written by this class.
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
 * Concrete binding for item_map_record; name shows data != null ? data.getName() : null
 */
public class ItemMapRecordBindingImpl extends ItemMapRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.hot, 4);
        sViewsWithIds.put(R.id.listen_status, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.record_status, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.time_end, 10);
        // Ten ids map to slots 1 and 3 to 11. Slot 2 has no id entry, but the constructor still
        // casts it to ImageView.
        sViewsWithIds.put(R.id.time_start, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMapRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMapRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // chat is a superclass field, so its tag can be cleared only after super returns.
        this.chat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a full rebind. For example, invalidateAll followed by
            // setData leaves 0x3, and the next pass still only rewrites name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.evravia.map.model.IncludeViewData.IncludeViewItemData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evravia.map.model.IncludeViewData.IncludeViewItemData data) {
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and getName use the same reference even if
        // setData runs concurrently.
        com.evravia.map.model.IncludeViewData.IncludeViewItemData data = mData;
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, data != null ? data.getName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
