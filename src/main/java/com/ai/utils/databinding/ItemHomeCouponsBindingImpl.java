/*
 * Fills the coupon item views from a HomeCouponsPopItemData. setData records the item and raises a
 * dirty bit, and the framework later calls executeBindings, which copies the cover, name, rules
 * and validity text into the image and text views. A long bit mask guarded by synchronized(this)
 * tracks what changed, so several setData calls before a frame collapse into one rebind.
 */
package com.ai.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.BR;
import com.ai.utils.R;

public class ItemHomeCouponsBindingImpl extends ItemHomeCouponsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that have an id but no expression; root slot 0 and slots 1 to 4 hold the
     * bound views, giving the 8 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.circle_top, 6);
        sViewsWithIds.put(R.id.circle_bottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the bound views are reset to null once mapping is done.
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setData is never called, leaving
        // all four views with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // Any other variable id is rejected with false; a value of the wrong type for data fails
        // with ClassCastException.
        if (BR.data == variableId) {
            setData((com.ai.utils.model.HomeCouponsPopData.HomeCouponsPopItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ai.utils.model.HomeCouponsPopData.HomeCouponsPopItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending invalidateAll bit is kept.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setData arriving while bindings
            // run sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRules = null;
        java.lang.String dataCover = null;
        java.lang.String dataName = null;
        com.ai.utils.model.HomeCouponsPopData.HomeCouponsPopItemData data = mData;
        java.lang.String dataValidPeriodDesc = null;

        // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the fields
        // are read; the initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null, so the texts are cleared and the
                // image binder receives a null cover.
                if (data != null) {
                    // read data.rules
                    dataRules = data.getRules();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.name
                    dataName = data.getName();
                    // read data.validPeriodDesc
                    dataValidPeriodDesc = data.getValidPeriodDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover goes to the image with a fixed 2.0f argument; rules fill intro, validity
            // text fills time, and name fills title.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 2.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataValidPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
