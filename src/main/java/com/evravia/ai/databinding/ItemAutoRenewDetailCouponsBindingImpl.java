/*
 * Binds one coupon item onto a row laid out in a ConstraintLayout, filling an image and several
 * text views from the item's getters. The constructor finds the views through mapBindings, hands
 * them to the superclass, and calls invalidateAll so that a first bind is queued. setData stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of
 * the dirty bits, clears them and copies the item's values into the views. Bit 0x2 marks a full
 * refresh, which also sets two fixed localized labels. The bits in mDirtyFlags are read and
 * written only under synchronized(this).
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemAutoRenewDetailCouponsBindingImpl extends ItemAutoRenewDetailCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts each listed view in the slot given here. Slots 8 to 12 hold views found
        // by id alone, while slots 0 to 7 hold the root and the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_bg, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.space1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAutoRenewDetailCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, bound views at 1 to 7 and id-only views at 8 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAutoRenewDetailCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass constructor parameter in the same position. The 0 is
        // the local field count, because this binding watches no observable fields.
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
        // Clears the tags that mapBindings used to find these views, so no binding markers stay on
        // them.
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.ruleText.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.use.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues the first bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set. Because both checks in
                // executeBindings accept 0x2, the data block and the fixed-label block both run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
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
            // ORs bit 0x1 so that a pending full refresh (0x2) is kept and not lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1 to any listeners registered on this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setData that arrives during the bind
            // sets a fresh bit and causes another pass, instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.ai.utils.model.HomeCouponsPopData.HomeCouponsPopItemData Data = mData;
        // data.getRules()
        java.lang.String dataRules = null;
        // data.getUsageRules()
        java.lang.String dataUsageRules = null;
        // data.getCover()
        java.lang.String dataCover = null;
        // data.getName()
        java.lang.String dataName = null;
        // data.getValidPeriodDesc()
        java.lang.String dataValidPeriodDesc = null;

        // 0x3 covers the data bit and the full-refresh bit. After setData alone the flags are 0x1,
        // so this block runs but the 0x2 block below does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, every local stays null, so the views below receive null
                // text and a null image.
                if (Data != null) {
                    // read data.getRules()
                    dataRules = Data.getRules();
                    // read data.getUsageRules()
                    dataUsageRules = Data.getUsageRules();
                    // read data.getCover()
                    dataCover = Data.getCover();
                    // read data.getName()
                    dataName = Data.getName();
                    // read data.getValidPeriodDesc()
                    dataValidPeriodDesc = Data.getValidPeriodDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataCover);
            // intro is set directly on every pass. The adapter calls used for the other text views
            // can skip the update when the text has not changed.
            this.intro.setText(dataRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, dataUsageRules);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataValidPeriodDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
        // These labels come from resources, not from the item, so only a full refresh sets them.
        // setData alone leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.rule, com.evravia.language.utils.StringHelper.getString(this.rule.getResources(), com.evravia.ai.R.string.instructions_for_use));
            com.ai.utils.view.ViewBindingKt.bindingText(this.use, com.evravia.language.utils.StringHelper.getString(this.use.getResources(), com.evravia.ai.R.string.claim_now));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
