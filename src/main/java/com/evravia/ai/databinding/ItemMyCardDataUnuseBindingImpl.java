/*
 * Implements the unused-card binding. The constructor finds every view, then invalidateAll
 * schedules a first pass. executeBindings later copies the coupon's cover, rules, usage rules,
 * name and validity text into the views. The setters and executeBindings share the mDirtyFlags
 * bits, guarded by this object's monitor. Bit 0x1 means the coupon changed. Bit 0x2 means a full
 * refresh, which also writes the two fixed labels from string resources.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyCardDataUnuseBindingImpl extends ItemMyCardDataUnuseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 8 to 12 in the array that
        // mapBindings fills, while slots 0 to 7 hold the root and the bound views. For example,
        // R.id.rule_bg maps to slot 8, which the private constructor passes on as ruleBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rule_bg, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.space1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCardDataUnuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index (12) read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyCardDataUnuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags through which mapBindings located these views.
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.ruleText.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.use.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings also writes the fixed
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh already covers a pending coupon change,
                // because the coupon block tests the mask 0x3.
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
            // Sets only bit 0x1, so the next pass rewrites the coupon views and leaves the two
            // labels untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter that runs after this point sets its
        // bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData data = mData;
        java.lang.String dataRules = null;
        java.lang.String dataUsageRules = null;
        java.lang.String dataCover = null;
        java.lang.String dataName = null;
        java.lang.String dataValidPeriodDesc = null;
        // Runs when bit 0x1 or 0x2 is set. With a null coupon all five strings stay null, so the
        // views are cleared instead of keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.rules
                dataRules = data.getRules();
                // read data.usageRules
                dataUsageRules = data.getUsageRules();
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
            // intro calls TextView.setText directly. The three views below go through
            // TextViewBindingAdapter, which skips the call when the text has not changed.
            this.intro.setText(dataRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, dataUsageRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataValidPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
        // Reached only after invalidateAll, because setData never sets 0x2. For example, flags 0x1
        // give 0x1 & 0x2 = 0, so the labels are not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.rule, com.evravia.language.utils.StringHelper.getString(this.rule.getResources(), R.string.instructions_for_use));
            com.ai.utils.view.ViewBindingKt.bindingText(this.use, com.evravia.language.utils.StringHelper.getString(this.use.getResources(), R.string.use_now));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
