/*
 * Connects the city coupon screen's 19 view slots to the superclass fields and, on each binding
 * pass, sets seven text views to localized strings. mapBindings fills the slot array from the
 * root. Slots 8 to 18 come from the ID map below, and slots 0 to 7 hold the root and the text
 * views that receive bound text. One dirty flag, guarded by this object's lock, ties
 * invalidateAll, hasPendingBindings and executeBindings together: invalidating sets it and
 * requests a rebind, and executeBindings reads it, clears it and acts on it.
 */
package com.evravia.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHomeCityCouponBindingImpl extends ActivityHomeCityCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound text are found by ID. For example, R.id.price maps to slot 18, which
        // the constructor passes on as the price field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.icon_back, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.cover, 11);
        sViewsWithIds.put(R.id.coupon_recycler_view, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.vld_time, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.rule, 17);
        sViewsWithIds.put(R.id.price, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeCityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means the highest index, 18, plus one; a smaller count would leave later slots
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for its parameter position: bg is slot 8 from the ID map, while
        // checkAll is slot 3. A wrong slot number would give a field the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        // Clears the binding tags on the seven text views and on the root; the tags only served to
        // locate them during mapBindings.
        this.checkAll.setTag(null);
        this.confirm.setTag(null);
        this.get.setTag(null);
        this.listTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleName.setTag(null);
        this.title.setTag(null);
        this.totalText.setTag(null);
        // Links this binding to root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Sets the flag so the first pass fills all seven strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, so assigning it is enough; nothing else needs to be
                // kept.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidation until executeBindings clears the flag.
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
        // The local field count is 0, so no observed field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag together under the lock means an invalidation that
            // arrives afterwards triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The strings come from several R classes: this module's, the utils module's and
            // another package's. Each lookup uses the target view's Resources through
            // StringHelper.getString, and the result is applied with bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.checkAll, StringHelper.getString(checkAll.getResources(), R.string.check_all));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, StringHelper.getString(confirm.getResources(), com.tugugu.www.R.string.buy_immediately));
            com.ai.utils.view.ViewBindingKt.bindingText(this.get, StringHelper.getString(get.getResources(), com.ai.utils.R.string.receive_now));
            com.ai.utils.view.ViewBindingKt.bindingText(this.listTitle, StringHelper.getString(listTitle.getResources(), R.string.applicable_stores));
            com.ai.utils.view.ViewBindingKt.bindingText(this.ruleName, StringHelper.getString(ruleName.getResources(), R.string.coupon_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), com.tugugu.www.R.string.coupon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalText, StringHelper.getString(totalText.getResources(), com.tugugu.www.R.string.total));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
