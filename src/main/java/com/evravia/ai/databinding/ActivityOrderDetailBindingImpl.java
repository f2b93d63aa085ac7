/*
 * Binds the order-detail screen's views to a fixed set of localized label strings, with no data
 * variables or observable fields to track. The public constructor has mapBindings walk the layout
 * into a 48-slot array. The private constructor hands those views to the superclass, clears their
 * tags, and calls invalidateAll, which sets the single dirty bit and asks for a rebind. When
 * executeBindings later runs, it reads and clears the dirty flags and, if the bit was set, writes
 * each label's text. The flags are only read or written inside synchronized(this).
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null, so mapBindings is given no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view ID to its slot in the bindings array, filling slots 19 through 47.
        // Slots 0 to 18 hold the root and the 18 labels whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.top_layout, 21);
        sViewsWithIds.put(R.id.chronometer, 22);
        sViewsWithIds.put(R.id.order_status, 23);
        sViewsWithIds.put(R.id.product_bg, 24);
        sViewsWithIds.put(R.id.product_image, 25);
        sViewsWithIds.put(R.id.product_intro, 26);
        sViewsWithIds.put(R.id.product_number, 27);
        sViewsWithIds.put(R.id.include_recycler_view, 28);
        sViewsWithIds.put(R.id.recycler_view_space, 29);
        sViewsWithIds.put(R.id.order_bg, 30);
        sViewsWithIds.put(R.id.order_code, 31);
        sViewsWithIds.put(R.id.order_create, 32);
        sViewsWithIds.put(R.id.order_price, 33);
        sViewsWithIds.put(R.id.discount_price, 34);
        sViewsWithIds.put(R.id.platform_discounts_price, 35);
        sViewsWithIds.put(R.id.bean_way, 36);
        sViewsWithIds.put(R.id.line, 37);
        sViewsWithIds.put(R.id.actual_price, 38);
        sViewsWithIds.put(R.id.actual_price_space, 39);
        sViewsWithIds.put(R.id.way_bg, 40);
        sViewsWithIds.put(R.id.wechat_check_box, 41);
        sViewsWithIds.put(R.id.ali_check_box, 42);
        sViewsWithIds.put(R.id.ali_space, 43);
        sViewsWithIds.put(R.id.bottom_bg, 44);
        sViewsWithIds.put(R.id.space_left, 45);
        sViewsWithIds.put(R.id.space_right, 46);
        sViewsWithIds.put(R.id.refund, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 48 is the slot count, one more than the highest index (47) in sViewsWithIds, so every mapped
     * view has a place in the array passed to the private constructor.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are registered, which is why onFieldChange
        // simply returns false. The casts must match the superclass parameter order slot by slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[38]
            , (androidx.legacy.widget.Space) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (androidx.legacy.widget.Space) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Chronometer) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.legacy.widget.Space) bindings[29]
            , (android.widget.TextView) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.legacy.widget.Space) bindings[45]
            , (androidx.legacy.widget.Space) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[41]
            );
        // Clears the tags on the views that carry bindings: the 18 labels written in
        // executeBindings and the root below.
        this.actualTitle.setTag(null);
        this.ali.setTag(null);
        this.beanWayTitle.setTag(null);
        this.cancel.setTag(null);
        this.check.setTag(null);
        this.confirm.setTag(null);
        this.delete.setTag(null);
        this.discountTitle.setTag(null);
        this.includeText.setTag(null);
        // Slot 0 is the layout root; it is held here rather than in the superclass, and its tag is
        // cleared like the labels' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCodeTitle.setTag(null);
        this.orderCreateTitle.setTag(null);
        this.orderInfo.setTag(null);
        this.orderPriceTitle.setTag(null);
        this.platformDiscountsTitle.setTag(null);
        this.productInfo.setTag(null);
        this.title.setTag(null);
        this.wayTitle.setTag(null);
        this.wechat.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first pass, so the labels get their text without any setter being called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty flags with the one bit executeBindings checks. The field starts as all
     * ones from its initializer, and the constructor's call here narrows it to 0x1. requestRebind
     * then lets the framework schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, which is the span between
     * invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, so a caller setting any variable sees
     * success but no binding changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields registered there is nothing to mark dirty, so every change
     * notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll arriving during the writes below
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag. After invalidateAll every label is rewritten, while a second
        // executeBindings with no new invalidation writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label's text comes from StringHelper.getString, called with that view's own
            // Resources and a string ID from one of three R classes, and bindingText then applies
            // it. Strings are resolved at bind time, so calling invalidateAll again re-reads them.
            com.ai.utils.view.ViewBindingKt.bindingText(this.actualTitle, com.evravia.language.utils.StringHelper.getString(this.actualTitle.getResources(), com.tugugu.www.R.string.actual_bean));
            com.ai.utils.view.ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(this.ali.getResources(), com.tugugu.www.R.string.ali));
            com.ai.utils.view.ViewBindingKt.bindingText(this.beanWayTitle, com.evravia.language.utils.StringHelper.getString(this.beanWayTitle.getResources(), com.ai.utils.R.string.bean_way_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.cancel, com.evravia.language.utils.StringHelper.getString(this.cancel.getResources(), com.evravia.ai.R.string.order_cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.check, com.evravia.language.utils.StringHelper.getString(this.check.getResources(), com.evravia.ai.R.string.check_free_ticket));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.ai.R.string.order_now));
            com.ai.utils.view.ViewBindingKt.bindingText(this.delete, com.evravia.language.utils.StringHelper.getString(this.delete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.discountTitle, com.evravia.language.utils.StringHelper.getString(this.discountTitle.getResources(), com.tugugu.www.R.string.discount_title));
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeText, com.evravia.language.utils.StringHelper.getString(this.includeText.getResources(), com.tugugu.www.R.string.product_include));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderCodeTitle, com.evravia.language.utils.StringHelper.getString(this.orderCodeTitle.getResources(), com.ai.utils.R.string.order_code));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderCreateTitle, com.evravia.language.utils.StringHelper.getString(this.orderCreateTitle.getResources(), com.ai.utils.R.string.order_create));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderInfo, com.evravia.language.utils.StringHelper.getString(this.orderInfo.getResources(), com.tugugu.www.R.string.order_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderPriceTitle, com.evravia.language.utils.StringHelper.getString(this.orderPriceTitle.getResources(), com.tugugu.www.R.string.order_price));
            com.ai.utils.view.ViewBindingKt.bindingText(this.platformDiscountsTitle, com.evravia.language.utils.StringHelper.getString(this.platformDiscountsTitle.getResources(), com.ai.utils.R.string.platform_discounts));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productInfo, com.evravia.language.utils.StringHelper.getString(this.productInfo.getResources(), com.tugugu.www.R.string.product_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.ai.utils.R.string.order_detail));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wayTitle, com.evravia.language.utils.StringHelper.getString(this.wayTitle.getResources(), com.tugugu.www.R.string.bean_way));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(this.wechat.getResources(), com.tugugu.www.R.string.wechat));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
