/*
 * Concrete binding that copies the fields of an ActivitiesRecordItemData into one row's views.
 * setData, called directly or through setVariable with BR.data, stores the object, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags, reads five strings from the data and writes them into confirm, icon, intro, name and
 * tag. mDirtyFlags is shared by the setters and executeBindings and is only touched inside
 * synchronized(this).
 */
package com.evravia.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.activities.BR;
import com.evravia.activities.R;

public class ItemActivitiesCurrentRecordBindingImpl extends ItemActivitiesCurrentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bg is mapped by id, to slot 6. Slots 0 to 5 are filled by mapBindings without an
        // entry here, and the constructor reads every slot by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActivitiesCurrentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivitiesCurrentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 6 bg, 4 confirm, 1 icon, 3 intro, 2 name, 5 tag; slot 0 is the root, kept
        // as mboundView0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views that receive values and on the root; bg, which is found by
        // id, is left alone.
        this.confirm.setTag(null);
        this.icon.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the second bit of the 0x3 mask in executeBindings. A full invalidation
                // therefore rewrites every view even when data has not changed.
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
        // BR.data is the only accepted id. Any other id returns false and the value is ignored.
        if (BR.data == variableId) {
            setData((com.evravia.activities.model.ActivitiesRecordData.ActivitiesRecordItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.activities.model.ActivitiesRecordData.ActivitiesRecordItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data on this binding are notified first, then the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setData arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBtnText = null;
        java.lang.String dataImage = null;
        java.lang.String dataTag = null;
        java.lang.String dataDateDesc = null;
        java.lang.String dataName = null;
        com.evravia.activities.model.ActivitiesRecordData.ActivitiesRecordItemData data = mData;

        // True when either bit is set. Example: after setData only, dirtyFlags is 0x1, and 0x1 &
        // 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null, and those nulls are still passed to the
                // view setters below, so the views are overwritten rather than skipped.
                if (data != null) {
                    // read data.btnText
                    dataBtnText = data.getBtnText();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.tag
                    dataTag = data.getTag();
                    // read data.dateDesc
                    dataDateDesc = data.getDateDesc();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Values are written only after all reads, so every view reflects the same data snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, dataBtnText);
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.icon, dataImage, 2.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataDateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingDiscountLabel(this.tag, dataTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
