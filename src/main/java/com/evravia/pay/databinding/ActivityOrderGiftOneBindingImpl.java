/*
 * Binds activity_order_gift_one in concrete form. The constructor collects fifteen views into
 * slots, passes fourteen of them to the parent constructor, and keeps the root. On each binding
 * pass it writes five fixed localized strings into text views. A single dirty bit, 0x1, stands for
 * "texts need writing". invalidateAll sets it, and executeBindings clears it under the object lock
 * before writing. The constructor calls invalidateAll, so the texts appear on the first pass.
 */
package com.evravia.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.pay.R;

@SuppressWarnings("unchecked")
public class ActivityOrderGiftOneBindingImpl extends ActivityOrderGiftOneBinding {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 6 to 14. Slot 0 is the root, and slots 1 to 5 are the text views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.banner_image, 9);
        sViewsWithIds.put(R.id.rule, 10);
        sViewsWithIds.put(R.id.benefit_image, 11);
        sViewsWithIds.put(R.id.gift_recycler_view, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderGiftOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one. The count and the id map must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast expects the view type at that slot. A layout that disagrees fails with
     * ClassCastException.
     */
    private ActivityOrderGiftOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, confirm comes from id-mapped
        // slot 14, so unlike the confirm-order screen, no binding pass writes its text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the text views in slots 1 to 5 once they have been captured, so
        // getTag() on them returns null afterwards.
        this.enjoyBenefit.setTag(null);
        this.giftText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.totalText.setTag(null);
        this.useRule.setTag(null);
        // Stores this binding on the root, so a later bind(root) returns this instance.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the five strings are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed in. Only bit 0x1 is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings resets the flags.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. An invalidation that arrives mid-pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string is looked up through StringHelper.getString with the target view's Resources
        // and passed to bindingText. Some resources come from this module's R and others from the
        // com.ai.utils R.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.enjoyBenefit, com.evravia.language.utils.StringHelper.getString(this.enjoyBenefit.getResources(), com.evravia.pay.R.string.enjoy_benefit));
            com.ai.utils.view.ViewBindingKt.bindingText(this.giftText, com.evravia.language.utils.StringHelper.getString(this.giftText.getResources(), com.evravia.pay.R.string.gift_extra));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.pay.R.string.discount_gift));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalText, com.evravia.language.utils.StringHelper.getString(this.totalText.getResources(), com.ai.utils.R.string.total));
            com.ai.utils.view.ViewBindingKt.bindingText(this.useRule, com.evravia.language.utils.StringHelper.getString(this.useRule.getResources(), com.evravia.pay.R.string.use_rule_text));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
