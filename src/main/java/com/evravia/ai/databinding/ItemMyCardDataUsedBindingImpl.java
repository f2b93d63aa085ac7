/*
 * Implements the used-card binding. The constructor maps the layout's views, then invalidateAll
 * requests the first pass. executeBindings copies the coupon's cover, rules, name and validity
 * text into the views. Two bits in mDirtyFlags, guarded by this object's monitor, connect the
 * setters to executeBindings. 0x1 marks a changed coupon, and 0x2 marks a full refresh, which also
 * sets the fixed rule label from a string resource.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyCardDataUsedBindingImpl extends ItemMyCardDataUsedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 of the mapBindings array hold the id-only views, and slots 0 to 5 hold the
        // root and the bound views. For example, R.id.line is slot 7, passed on as line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCardDataUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyCardDataUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both the coupon views and the rule label.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only 0x1, so the next pass leaves the rule label as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set by a later setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData data = mData;
        java.lang.String dataRules = null;
        java.lang.String dataCover = null;
        java.lang.String dataName = null;
        java.lang.String dataValidPeriodDesc = null;
        // True for either bit. A null coupon leaves all four strings null, which clears the image
        // source and the texts.
        if ((dirtyFlags & 0x3L) != 0) {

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

            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataCover);
            // intro is written directly with setText, while time and title use
            // TextViewBindingAdapter, which skips text that is unchanged.
            this.intro.setText(dataRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataValidPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
        // Only invalidateAll sets 0x2. With flags 0x1, 0x1 & 0x2 = 0 and the label is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.rule, com.evravia.language.utils.StringHelper.getString(this.rule.getResources(), R.string.instructions_for_use));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never anything to rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
