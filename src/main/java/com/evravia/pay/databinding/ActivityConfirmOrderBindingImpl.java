/*
 * Binds the confirm-order layout in concrete form. The constructor maps the inflated tree into an
 * array of views indexed by slot, passes them to the parent constructor, and on each binding pass
 * writes fixed localized strings into twelve text views. The layout has no variables or observed
 * fields, so a single dirty bit, 0x1, means "all texts need writing". invalidateAll sets the bit
 * and calls requestRebind, and executeBindings clears the bit under the object lock before
 * writing. The constructor calls invalidateAll, so the texts are filled on the first binding pass.
 */
package com.evravia.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.pay.R;

@SuppressWarnings("unchecked")
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view without a binding expression to its slot in the bindings
     * array, covering slots 13 to 36. Slot 0 is the root, and slots 1 to 12 are the twelve text
     * views that the constructor later clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.product_bg, 15);
        sViewsWithIds.put(R.id.product_image, 16);
        sViewsWithIds.put(R.id.product_intro, 17);
        sViewsWithIds.put(R.id.product_number, 18);
        sViewsWithIds.put(R.id.include_line, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.recycler_view_space, 21);
        sViewsWithIds.put(R.id.coupons_layout, 22);
        sViewsWithIds.put(R.id.coupons_price, 23);
        sViewsWithIds.put(R.id.coupons_available, 24);
        sViewsWithIds.put(R.id.coupons_arrow, 25);
        sViewsWithIds.put(R.id.order_bg, 26);
        sViewsWithIds.put(R.id.order_price, 27);
        sViewsWithIds.put(R.id.discount_price, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.actual_price, 30);
        sViewsWithIds.put(R.id.actual_price_space, 31);
        sViewsWithIds.put(R.id.way_bg, 32);
        sViewsWithIds.put(R.id.wechat_check_box, 33);
        sViewsWithIds.put(R.id.ali_check_box, 34);
        sViewsWithIds.put(R.id.ali_space, 35);
        sViewsWithIds.put(R.id.bottom_bg, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the highest slot, 36, plus one. Adding an id-mapped view requires raising this
        // count together with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes its slot holds a view of the listed type. A layout whose slot holds a
     * different view type would throw ClassCastException here.
     */
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the parent's parameter
        // order, not slot order: actualPrice comes from slot 30 while actualTitle comes from slot
        // 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (androidx.legacy.widget.Space) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (androidx.legacy.widget.Space) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.legacy.widget.Space) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            );
        // Removes the tags from the twelve text views once they have been captured, so getTag() on
        // them returns null afterwards.
        this.actualTitle.setTag(null);
        this.ali.setTag(null);
        this.confirm.setTag(null);
        this.couponsTitle.setTag(null);
        this.discountTitle.setTag(null);
        this.includeText.setTag(null);
        // The root ConstraintLayout from slot 0 is kept privately and is not exposed as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderInfo.setTag(null);
        this.orderPriceTitle.setTag(null);
        this.productInfo.setTag(null);
        this.title.setTag(null);
        this.wayTitle.setTag(null);
        this.wechat.setTag(null);
        // Stores this binding on the root, so a later bind(root) can return this instance instead
        // of mapping the tree again.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so the strings are written on the first pass or
        // on executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, which keeps reads and
        // writes of mDirtyFlags consistent.
        synchronized(this) {
                // The value is assigned rather than ORed in. Because 0x1 is the only bit any
                // method tests, overwriting the flags loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the bit.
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
        // The flags are copied and reset under the lock. An invalidateAll that arrives during this
        // pass sets the bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bit is set, each text view gets its string from StringHelper.getString, called
        // with that view's own Resources, and the result is passed to bindingText. title and
        // confirm both use confirm_ordered.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.actualTitle, com.evravia.language.utils.StringHelper.getString(this.actualTitle.getResources(), com.ai.utils.R.string.actual_bean));
            com.ai.utils.view.ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(this.ali.getResources(), com.ai.utils.R.string.ali));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.pay.R.string.confirm_ordered));
            com.ai.utils.view.ViewBindingKt.bindingText(this.couponsTitle, com.evravia.language.utils.StringHelper.getString(this.couponsTitle.getResources(), com.ai.utils.R.string.coupon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.discountTitle, com.evravia.language.utils.StringHelper.getString(this.discountTitle.getResources(), com.ai.utils.R.string.discount_title));
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeText, com.evravia.language.utils.StringHelper.getString(this.includeText.getResources(), com.ai.utils.R.string.product_include));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderInfo, com.evravia.language.utils.StringHelper.getString(this.orderInfo.getResources(), com.ai.utils.R.string.order_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderPriceTitle, com.evravia.language.utils.StringHelper.getString(this.orderPriceTitle.getResources(), com.ai.utils.R.string.order_price));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productInfo, com.evravia.language.utils.StringHelper.getString(this.productInfo.getResources(), com.ai.utils.R.string.product_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.pay.R.string.confirm_ordered));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wayTitle, com.evravia.language.utils.StringHelper.getString(this.wayTitle.getResources(), com.ai.utils.R.string.bean_way));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(this.wechat.getResources(), com.ai.utils.R.string.wechat));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
