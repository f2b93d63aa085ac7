/*
 * Binds the refund-apply screen's layout to an OrderRefundPriceItemData. It gathers the layout's
 * views into the fields of its base class, fills three text views from the item's fine, price and
 * trade number, and sets fixed labels and an edit-text hint from string resources. Pending work is
 * kept as bits in mDirtyFlags under the object's lock. setData and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits and updates only the views
 * those bits cover.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityOrderRefundApplyProductBindingImpl extends ActivityOrderRefundApplyProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_back, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.reason_bg, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.roast_must, 23);
        sViewsWithIds.put(R.id.roast_count, 24);
        sViewsWithIds.put(R.id.photo_recycler_view, 25);
        sViewsWithIds.put(R.id.return_instructions_bg, 26);
        sViewsWithIds.put(R.id.bottom_bg, 27);
    }
    /**
     * Root layout, taken from slot 0. The base class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 3 that shows the trade number. The base class has no named field for it,
     * so it is held here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOrderRefundApplyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, one slot for each index 0–27. It must exceed the
        // largest slot used in sViewsWithIds, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundApplyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of the view that belongs at this position in the base
        // constructor's parameter list. A wrong slot would put the wrong view in a field or throw
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the placeholder tag that each tag-located view carried, so later code can use the
        // view tag freely.
        this.finePrice.setTag(null);
        this.finePriceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderInfo.setTag(null);
        this.photoIntro.setTag(null);
        this.photoTitle.setTag(null);
        this.pleaseSelectRefundReason.setTag(null);
        this.refundApply.setTag(null);
        this.refundPrice.setTag(null);
        this.refundPriceText.setTag(null);
        this.refundWay.setTag(null);
        this.refundWayTitle.setTag(null);
        this.returnInstructionsIntro.setTag(null);
        this.returnInstructionsTitle.setTag(null);
        this.roastEdit.setTag(null);
        this.roastTitle.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet executeBindings treats it as a full pass. The data block
                // tests 0x3, so both the data block and the label block run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Its value is cast to OrderRefundPriceItemData, so a
        // value of any other type throws ClassCastException. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setData((com.evravia.ai.model.OrderRefundPriceData.OrderRefundPriceItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the lock is taken. Bit 0x1 later refreshes only the three data
     * text views, not the labels. notifyPropertyChanged(1) informs registered listeners, and
     * requestRebind schedules executeBindings.
     */
    public void setData(@Nullable com.evravia.ai.model.OrderRefundPriceData.OrderRefundPriceItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setData that arrives during the
        // pass therefore sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFine = null;
        java.lang.String dataPrice = null;
        java.lang.String dataTradeNo = null;
        com.evravia.ai.model.OrderRefundPriceData.OrderRefundPriceItemData data = mData;

        // After setData alone, dirtyFlags is 0x1: 0x1 & 0x3 = 0x1, so this block runs, while 0x1 &
        // 0x2 = 0, so the labels are skipped. After invalidateAll, dirtyFlags is 0x2 and both
        // blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three strings stay null. The text views are then set with
                // null, which replaces any values shown before.
                if (data != null) {
                    // read data.fine
                    dataFine = data.getFine();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.tradeNo
                    dataTradeNo = data.getTradeNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finePrice, dataFine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundPrice, dataPrice);
        }
        // The labels depend on no variable, so only bit 0x2 (invalidateAll) reapplies them. Each
        // string is looked up through StringHelper using the view's own Resources; some ids come
        // from a different R class.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.finePriceText, com.evravia.language.utils.StringHelper.getString(finePriceText.getResources(), R.string.fine_price_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderInfo, com.evravia.language.utils.StringHelper.getString(orderInfo.getResources(), com.tugugu.www.R.string.order_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoIntro, com.evravia.language.utils.StringHelper.getString(photoIntro.getResources(), com.tugugu.www.R.string.remind_photo_size));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoTitle, com.evravia.language.utils.StringHelper.getString(photoTitle.getResources(), com.tugugu.www.R.string.feedback_photo));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pleaseSelectRefundReason, com.evravia.language.utils.StringHelper.getString(pleaseSelectRefundReason.getResources(), R.string.select_reason_refund));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundApply, com.evravia.language.utils.StringHelper.getString(refundApply.getResources(), R.string.refund_apply));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundPriceText, com.evravia.language.utils.StringHelper.getString(refundPriceText.getResources(), R.string.refund_price_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundWay, com.evravia.language.utils.StringHelper.getString(refundWay.getResources(), R.string.return_original_route));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundWayTitle, com.evravia.language.utils.StringHelper.getString(refundWayTitle.getResources(), R.string.refund_way_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.returnInstructionsIntro, com.evravia.language.utils.StringHelper.getString(returnInstructionsIntro.getResources(), R.string.return_instructions_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.returnInstructionsTitle, com.evravia.language.utils.StringHelper.getString(returnInstructionsTitle.getResources(), R.string.return_instructions_colon));
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.roastEdit, com.evravia.language.utils.StringHelper.getString(roastEdit.getResources(), com.tugugu.www.R.string.hint_roast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roastTitle, com.evravia.language.utils.StringHelper.getString(roastTitle.getResources(), com.tugugu.www.R.string.roast));
            // The title uses the same string id as the refundApply view.
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(), R.string.refund_apply));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
