/*
 * Binds the hotel refund detail layout to an OrderRefundDetailHotelItemData. It gathers the
 * layout's views into the base-class fields and fills text views from the item and from its nested
 * hotel detail object. It also loads the hotel image with rounded corners and sets fixed labels
 * from string resources. Pending work is tracked as bits in mDirtyFlags under the object's lock.
 * setData and invalidateAll set bits and request a rebind; executeBindings later takes and clears
 * the bits and refreshes only the views those bits cover.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityOrderRefundDetailHotelBindingImpl extends ActivityOrderRefundDetailHotelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_back, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.progress_recycler_view, 23);
        sViewsWithIds.put(R.id.product_bg, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.navigation, 26);
        sViewsWithIds.put(R.id.phone, 27);
        sViewsWithIds.put(R.id.room_type_bg, 28);
        sViewsWithIds.put(R.id.check_time, 29);
        sViewsWithIds.put(R.id.order_info_bg, 30);
        sViewsWithIds.put(R.id.refund_account_instructions_bg, 31);
        sViewsWithIds.put(R.id.bottom_bg, 32);
        sViewsWithIds.put(R.id.bottom_bg1, 33);
        sViewsWithIds.put(R.id.confirm, 34);
    }
    /**
     * Root layout from slot 0. The base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderRefundDetailHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one slot for each index 0–34. It must exceed 34, the largest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundDetailHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, each taking the slot of the
        // matching view. A mismatch would put the wrong view in a field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the placeholder tags on the views that were located by tag, so the view tags are
        // free for other use.
        this.actualRefund.setTag(null);
        this.actualRefundTitle.setTag(null);
        this.address.setTag(null);
        this.applicationTime.setTag(null);
        this.applicationTimeTitle.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigationText.setTag(null);
        this.phoneText.setTag(null);
        this.productInfo.setTag(null);
        this.refundAccountInstructions.setTag(null);
        this.refundAccountInstructionsIntro.setTag(null);
        this.refundOrderId.setTag(null);
        this.refundOrderIdTitle.setTag(null);
        this.refundReason.setTag(null);
        this.refundReasonTitle.setTag(null);
        this.refundRemarks.setTag(null);
        this.refundRemarksTitle.setTag(null);
        this.roomType.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but the data block tests 0x3, so a full invalidation also
                // refreshes every data-bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Its value is cast to OrderRefundDetailHotelItemData, so a value
        // of the wrong type throws ClassCastException. Other ids return false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.OrderRefundDetailHotelData.OrderRefundDetailHotelItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored and bit 0x1 is set. That bit refreshes only the data-bound views in the
     * next pass; the labels keep their text. requestRebind schedules that pass.
     */
    public void setData(@Nullable com.evravia.ai.model.OrderRefundDetailHotelData.OrderRefundDetailHotelItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setData during the pass re-marks
        // bit 0x1 for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHotelDetailVoName = null;
        java.lang.String dataHotelDetailVoAddress = null;
        java.lang.String dataPrice = null;
        java.lang.String dataApplyTime = null;
        java.lang.String dataMark = null;
        java.lang.String dataHotelDetailVoRoomName = null;
        java.lang.String dataTradeNo = null;
        com.evravia.ai.model.OrderRefundDetailHotelData.OrderRefundDetailHotelItemData data = mData;
        java.lang.String dataReason = null;
        java.lang.String dataHotelDetailVoImage = null;
        com.evravia.ai.model.OrderRefundDetailHotelData.OrderRefundDetailHotelItemData.OrderRefundDetailHotelDetailData dataHotelDetailVo = null;

        // With setData alone, dirtyFlags is 0x1, so only this block and the matching view block
        // run. With invalidateAll, dirtyFlags is 0x2: 0x2 & 0x3 is nonzero and 0x2 & 0x2 is
        // nonzero, so the labels are also reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves every string and dataHotelDetailVo null. Every data-bound view
                // is then given null.
                if (data != null) {
                    // read data.hotelDetailVo
                    dataHotelDetailVo = data.getHotelDetailVo();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.applyTime
                    dataApplyTime = data.getApplyTime();
                    // read data.mark
                    dataMark = data.getMark();
                    // read data.tradeNo
                    dataTradeNo = data.getTradeNo();
                    // read data.reason
                    dataReason = data.getReason();
                }


                // If data is set but hotelDetailVo is null, then price, applyTime, mark, tradeNo
                // and reason are still shown. Name, address, roomName and the image URL stay null.
                if (dataHotelDetailVo != null) {
                    // read data.hotelDetailVo.name
                    dataHotelDetailVoName = dataHotelDetailVo.getName();
                    // read data.hotelDetailVo.address
                    dataHotelDetailVoAddress = dataHotelDetailVo.getAddress();
                    // read data.hotelDetailVo.roomName
                    dataHotelDetailVoRoomName = dataHotelDetailVo.getRoomName();
                    // read data.hotelDetailVo.image
                    dataHotelDetailVoImage = dataHotelDetailVo.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualRefund, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataHotelDetailVoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationTime, dataApplyTime);
            // Loads the hotel image URL with a corner value of 2f; a null URL is passed through
            // unchanged.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataHotelDetailVoImage, 2f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataHotelDetailVoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundOrderId, dataTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundReason, dataReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundRemarks, dataMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomType, dataHotelDetailVoRoomName);
        }
        // The labels depend on no variable, so only bit 0x2 reapplies them. Each string is looked
        // up through StringHelper with the view's Resources, and some ids come from a different R
        // class.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.actualRefundTitle, com.evravia.language.utils.StringHelper.getString(actualRefundTitle.getResources(), R.string.actual_refund));
            com.ai.utils.view.ViewBindingKt.bindingText(this.applicationTimeTitle, com.evravia.language.utils.StringHelper.getString(applicationTimeTitle.getResources(), R.string.application_time));
            com.ai.utils.view.ViewBindingKt.bindingText(this.navigationText, com.evravia.language.utils.StringHelper.getString(navigationText.getResources(), com.tugugu.www.R.string.navigation));
            com.ai.utils.view.ViewBindingKt.bindingText(this.phoneText, com.evravia.language.utils.StringHelper.getString(phoneText.getResources(), R.string.phone));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productInfo, com.evravia.language.utils.StringHelper.getString(productInfo.getResources(), com.tugugu.www.R.string.product_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundAccountInstructions, com.evravia.language.utils.StringHelper.getString(refundAccountInstructions.getResources(), R.string.explanation_refund_account_cycle));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundAccountInstructionsIntro, com.evravia.language.utils.StringHelper.getString(refundAccountInstructionsIntro.getResources(), R.string.explanation_refund_account_cycle_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundOrderIdTitle, com.evravia.language.utils.StringHelper.getString(refundOrderIdTitle.getResources(), R.string.refund_order_id));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundReasonTitle, com.evravia.language.utils.StringHelper.getString(refundReasonTitle.getResources(), R.string.refund_apply_reason_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.refundRemarksTitle, com.evravia.language.utils.StringHelper.getString(refundRemarksTitle.getResources(), R.string.refund_remarks_colon));
            // The title text uses the refund_details string id.
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(), R.string.refund_details));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
