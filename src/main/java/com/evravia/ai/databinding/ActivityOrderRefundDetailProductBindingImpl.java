/*
 * Maps the 29 views of the refund-detail layout into the base class fields, then copies the refund
 * item and localized title strings into them. Two dirty bits control what executeBindings
 * refreshes: setData sets 0x1 and invalidateAll sets 0x2. Either bit refreshes the data-driven
 * views, but only 0x2 refreshes the fixed titles. Both setData and invalidateAll request a rebind.
 * executeBindings takes and clears the flags under the instance lock, then reads mData once and
 * works from that local copy.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityOrderRefundDetailProductBindingImpl extends ActivityOrderRefundDetailProductBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that carry an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 19 to 28. Slots 0 to 18 hold the root and the views that have
        // expressions, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.progress_recycler_view, 21);
        sViewsWithIds.put(R.id.product_bg, 22);
        sViewsWithIds.put(R.id.include_recycler_view, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.refund_account_instructions_bg, 25);
        sViewsWithIds.put(R.id.bottom_bg, 26);
        sViewsWithIds.put(R.id.bottom_bg1, 27);
        sViewsWithIds.put(R.id.confirm, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderRefundDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 29-slot array. The size must be
        // one more than the highest index used, which is 28 (confirm).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the base constructor's order. For
        // example, slot 12 becomes actualRefund, slot 1 becomes title and slot 20 becomes
        // scrollView. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the expression-bearing views, so those
        // tags don't stay set on the views.
        this.actualRefund.setTag(null);
        this.actualRefundTitle.setTag(null);
        this.applicationTime.setTag(null);
        this.applicationTimeTitle.setTag(null);
        this.includeText.setTag(null);
        // The root ConstraintLayout, slot 0, is kept only so its tag can be cleared. No expression
        // writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productInfo.setTag(null);
        this.productIntro.setTag(null);
        this.productNumber.setTag(null);
        this.refundAccountInstructions.setTag(null);
        this.refundAccountInstructionsIntro.setTag(null);
        this.refundOrderId.setTag(null);
        this.refundOrderIdTitle.setTag(null);
        this.refundReason.setTag(null);
        this.refundReasonTitle.setTag(null);
        this.refundRemarks.setTag(null);
        this.refundRemarksTitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on root, so a later bind call on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // Marks the full-rebind bit, so the first pass fills both the titles and whatever mData
        // holds at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes both the 0x3 and the 0x2 checks in
                // executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones starting value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes, and setData reports the same id to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData Data) {
        // The field is written before the flag is set. When a pass reads mData, it therefore sees
        // this value or a newer one.
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) is not lost when data arrives before
            // the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step. A setData arriving during this pass
        // sets a bit again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTradeNo = null;
        java.lang.String dataProductDetailProductImage = null;
        java.lang.String dataProductDetailProductName = null;
        java.lang.String dataReason = null;
        java.lang.String dataPrice = null;
        com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData data = mData;
        int dataProductDetailQuantity = 0;
        java.lang.String dataApplyTime = null;
        java.lang.String dataMark = null;
        com.evravia.ai.model.OrderRefundDetailProductData.OrderRefundDetailProductItemData.OrderRefundDetailProductDetailData dataProductDetail = null;

        // 0x3 matches the data bit and the full-rebind bit, so these reads run after setData and
        // after invalidateAll alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string stays null and dataProductDetail stays null. That
                // also skips the nested reads below.
                if (data != null) {
                    // read data.tradeNo
                    dataTradeNo = data.getTradeNo();
                    // read data.applyTime
                    dataApplyTime = data.getApplyTime();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.reason
                    dataReason = data.getReason();
                    // read data.mark
                    dataMark = data.getMark();
                    // read data.productDetail
                    dataProductDetail = data.getProductDetail();
                }


                // A missing product detail leaves the image URL and name null and the quantity at
                // 0, even when the item itself is present.
                if (dataProductDetail != null) {
                    // read data.productDetail.productImage
                    dataProductDetailProductImage = dataProductDetail.getProductImage();
                    // read data.productDetail.productName
                    dataProductDetailProductName = dataProductDetail.getProductName();
                    // read data.productDetail.quantity
                    dataProductDetailQuantity = dataProductDetail.getQuantity();
                }
        }
        // Uses the same mask as the reads above, so the views are written exactly when fresh
        // values were read, including nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualRefund, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationTime, dataApplyTime);
            // The image URL and a fixed 2.0f argument go to the project's rounded-image helper.
            // The int quantity goes to bindingTextNumber rather than to setText.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.productImage, dataProductDetailProductImage, 2.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productIntro, dataProductDetailProductName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.productNumber, dataProductDetailQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundOrderId, dataTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundReason, dataReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundRemarks, dataMark);
        }
        // Runs only for a full rebind. The titles do not depend on mData, so a setData call alone
        // (bit 0x1) leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each title is looked up through StringHelper, using the Resources of the view it
            // lands in.
            com.ai.utils.view.ViewBindingKt.bindingText(this.actualRefundTitle, com.evravia.language.utils.StringHelper.getString(this.actualRefundTitle.getResources(), com.evravia.ai.R.string.actual_refund));
            com.ai.utils.view.ViewBindingKt.bindingText(this.applicationTimeTitle, com.evravia.language.utils.StringHelper.getString(this.applicationTimeTitle.getResources(), com.evravia.ai.R.string.application_time));
            // product_include here and product_info below come from the com.tugugu.www R class;
            // the other titles come from com.evravia.ai.R.
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeText, com.evravia.language.utils.StringHelper.getString(this.includeText.getResources(), com.tugugu.www.R.string.product_include));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productInfo, com.evravia.language.utils.StringHelper.getString(this.productInfo.getResources(), com.tugugu.www.R.string.product_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundAccountInstructions, com.evravia.language.utils.StringHelper.getString(this.refundAccountInstructions.getResources(), com.evravia.ai.R.string.explanation_refund_account_cycle));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundAccountInstructionsIntro, com.evravia.language.utils.StringHelper.getString(this.refundAccountInstructionsIntro.getResources(), com.evravia.ai.R.string.explanation_refund_account_cycle_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundOrderIdTitle, com.evravia.language.utils.StringHelper.getString(this.refundOrderIdTitle.getResources(), com.evravia.ai.R.string.refund_order_id));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundReasonTitle, com.evravia.language.utils.StringHelper.getString(this.refundReasonTitle.getResources(), com.evravia.ai.R.string.refund_apply_reason_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundRemarksTitle, com.evravia.language.utils.StringHelper.getString(this.refundRemarksTitle.getResources(), com.evravia.ai.R.string.refund_remarks_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.ai.R.string.refund_details));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): full rebind after invalidateAll
    flag mapping end*/
}
