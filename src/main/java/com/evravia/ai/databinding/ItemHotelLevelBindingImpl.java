/*
 * Writes a HotelFilterItemData's label into the title and its remark into the intro text, in a
 * single pass driven by two dirty bits. Bit 0x1 marks new data and bit 0x2 a full invalidation.
 * Each setter sets a bit and requests a rebind. executeBindings then copies and clears the bits
 * under the lock and updates both texts together. The bg and select views take part in no
 * expression and are only exposed for callers.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evravia.ai.R;
import com.evravia.ai.hotel.model.HotelFilterItemData;

public class ItemHotelLevelBindingImpl extends ItemHotelLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg and select carry ids but no binding tag, so this table puts them into slots 3 and 4
        // of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.select, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHotelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the intro, and 3 and 4 are bg and select,
        // found through their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHotelLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the tagged views (intro, root and title) have tags to clear. bg and select were
        // found by id.
        this.intro.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops any pending data bit, but the 0x3 mask in
                // executeBindings still rebinds everything.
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
        // Id 1 maps to the data variable. Any other id returns false. A value of the wrong type
        // throws at the cast.
        if (1 == variableId) {
            setData((HotelFilterItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HotelFilterItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR preserves a pending full invalidation bit.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a change made during the pass marks fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        String dataDictLabel = null;
        String dataRemark = null;
        HotelFilterItemData data = mData;

        // Example: after invalidateAll, the flags are 0x2 and 0x2 & 0x3 = 2, so the fields are
        // read. Null data leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.dictLabel
                    dataDictLabel = data.getDictLabel();
                    // read data.remark
                    dataRemark = data.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together, so null data clears the title and the intro alike.
            TextViewBindingAdapter.setText(this.intro, dataRemark);
            TextViewBindingAdapter.setText(this.title, dataDictLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
