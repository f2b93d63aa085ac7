/*
 * Binds order data and fixed labels into the hotel order detail layout. The constructor maps 55
 * view slots from the inflated tree and hands them to the base class. setData stores an order item
 * and marks it dirty, and executeBindings later copies that item's fields into the views. Two
 * dirty bits drive the work: bit 0x1 means the order item changed, and bit 0x2 means every fixed
 * label must be reloaded from resources. mDirtyFlags is guarded by synchronized(this), so marking
 * work and taking it are never interleaved, and every read of the item is null-checked level by
 * level.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Observes no fields of its own, so the only things that can schedule a rebind are setData and
 * invalidateAll.
 */
public class ActivityOrderHotelDetailBindingImpl extends ActivityOrderHotelDetailBinding  {

    /**
     * Null because the layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array.
     * These are numbered 33 to 54, after bound slots 0 to 32. mapBindings uses the map to place
     * those views, and the private constructor reads them back by the same numbers; for example,
     * R.id.chronometer lands in slot 36.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.top_layout, 35);
        sViewsWithIds.put(R.id.chronometer, 36);
        sViewsWithIds.put(R.id.order_status, 37);
        sViewsWithIds.put(R.id.product_bg, 38);
        sViewsWithIds.put(R.id.line, 39);
        sViewsWithIds.put(R.id.navigation, 40);
        sViewsWithIds.put(R.id.phone, 41);
        sViewsWithIds.put(R.id.room_type_bg, 42);
        sViewsWithIds.put(R.id.check_time, 43);
        sViewsWithIds.put(R.id.price_bg, 44);
        sViewsWithIds.put(R.id.pay_way, 45);
        sViewsWithIds.put(R.id.info_bg, 46);
        sViewsWithIds.put(R.id.copy_image, 47);
        sViewsWithIds.put(R.id.way_bg, 48);
        sViewsWithIds.put(R.id.wechat_check_box, 49);
        sViewsWithIds.put(R.id.ali_check_box, 50);
        sViewsWithIds.put(R.id.ali_space, 51);
        sViewsWithIds.put(R.id.bottom_bg, 52);
        sViewsWithIds.put(R.id.bottom_image_bg, 53);
        // Slot 54 is the highest index, which is why mapBindings is asked for 55 slots; adding an
        // id here needs that count raised to match.
        sViewsWithIds.put(R.id.refund, 54);
    }
    /**
     * Root ConstraintLayout taken from slot 0 and held here so its tag can be cleared with the
     * other bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root view once with mapBindings to collect 55 views into an array indexed by slot,
     * then delegates to the private constructor.
     */
    public ActivityOrderHotelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields to the base class, then casts each slot in the exact order of the
     * base class parameters. Swapping two slots of the same type would still compile but wire a
     * field to the wrong view. A type mismatch fails with ClassCastException while the binding is
     * being built.
     */
    private ActivityOrderHotelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[50]
            , (androidx.legacy.widget.Space) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Chronometer) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[49]
            );
        // Clears the tag of every view that receives a bound value, so each starts untagged once
        // mapped; id-only views such as the chronometer are left as they are.
        this.address.setTag(null);
        this.ali.setTag(null);
        this.arriveHotel.setTag(null);
        this.arriveHotelTitle.setTag(null);
        this.cancel.setTag(null);
        this.checkInUserName.setTag(null);
        this.checkName.setTag(null);
        this.confirm.setTag(null);
        this.contactPhone.setTag(null);
        this.contactPhoneTitle.setTag(null);
        this.costInformation.setTag(null);
        this.delete.setTag(null);
        this.image.setTag(null);
        this.invoiceInformation.setTag(null);
        this.invoiceInformationTitle.setTag(null);
        // The root is assigned in the middle of the tag clearing because it is a field of this
        // class, not of the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigationText.setTag(null);
        this.orderCreateTime.setTag(null);
        this.orderCreateTimeTitle.setTag(null);
        this.orderInfo.setTag(null);
        this.orderNumber.setTag(null);
        this.orderNumberTitle.setTag(null);
        this.orderRemarks.setTag(null);
        this.orderRemarksTitle.setTag(null);
        this.phoneText.setTag(null);
        this.price.setTag(null);
        this.productInfo.setTag(null);
        this.roomType.setTag(null);
        this.statusIntro.setTag(null);
        this.title.setTag(null);
        this.wayTitle.setTag(null);
        this.wechat.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings pass can reach all
        // views and write both the labels and the (still null) order data.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2 and drops any pending 0x1. No order update is lost, because 0x2 also passes
     * the 0x3 test in executeBindings. A full invalidation therefore runs both the data block and
     * the label block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setData or invalidateAll until executeBindings copies and zeroes the
     * flags, even while views are still being written.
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
     * Accepts only variable id 1, which it casts to the order item type; a wrong object type under
     * id 1 throws ClassCastException. Any other id changes nothing and returns false, so callers
     * can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderHotelData.OrderHotelItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x1 under the lock, notifies property 1 and requests a
     * rebind. With only 0x1 set, the next pass refreshes the order values and skips the label
     * block, since 0x1 & 0x2 is 0. Null is accepted, and the next pass then hands null to every
     * data view.
     */
    public void setData(@Nullable com.evravia.middleware.model.OrderHotelData.OrderHotelItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable field is registered, so no field change can ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies whichever bits were set at the moment it starts: the order block is gated on mask
     * 0x3 and the label block on 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setData that arrives while views are
        // being written sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing link anywhere in the chain data, hotelSimpleVo
        // or snapshot leaves the values below it null rather than throwing.
        String dataHotelSimpleVoCheckInTime = null;
        java.lang.String dataTradeNo = null;
        java.lang.String dataCancelRefuseReason = null;
        java.lang.String dataPriceSymbol = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataSnapshotGuestName = null;
        java.lang.String dataHotelSimpleVoAddress = null;
        java.lang.String dataSnapshotDiscountPrice = null;
        // Reads mData once into a local, so the whole pass works from one item even if setData
        // replaces it meanwhile.
        com.evravia.middleware.model.OrderHotelData.OrderHotelItemData data = mData;
        java.lang.String dataHotelSimpleVoImage = null;
        java.lang.String dataSnapshotGuestMessage = null;
        java.lang.String concatenatedDataSnapshotPriceSymbolDataSnapshotDiscountPrice = null;
        com.evravia.middleware.model.OrderHotelData.OrderHotelItemData.OrderHotelSimpleVoData dataHotelSimpleVo = null;
        com.evravia.middleware.model.OrderHotelData.OrderHotelItemData.OrderSnapshotData dataSnapshot = null;
        java.lang.String dataHotelSimpleVoName = null;
        java.lang.String dataSnapshotGuestMobile = null;
        java.lang.String dataSnapshotRoomName = null;

        // Entered for 0x1 (new item) or 0x2 (full invalidation); the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips all reads, so hotelSimpleVo and snapshot stay null and both
                // blocks below are skipped too.
                if (data != null) {
                    // read data.tradeNo
                    dataTradeNo = data.getTradeNo();
                    // read data.cancelRefuseReason
                    dataCancelRefuseReason = data.getCancelRefuseReason();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.hotelSimpleVo
                    dataHotelSimpleVo = data.getHotelSimpleVo();
                    // read data.snapshot
                    dataSnapshot = data.getSnapshot();
                }


                // Without hotelSimpleVo, the check-in time, address, name and image all stay null.
                if (dataHotelSimpleVo != null) {
                    // read data.hotelSimpleVo.checkInTime
                    dataHotelSimpleVoCheckInTime = dataHotelSimpleVo.getCheckInTime();
                    // read data.hotelSimpleVo.address
                    dataHotelSimpleVoAddress = dataHotelSimpleVo.getAddress();
                    // read data.hotelSimpleVo.name
                    dataHotelSimpleVoName = dataHotelSimpleVo.getName();
                    // read data.hotelSimpleVo.image
                    dataHotelSimpleVoImage = dataHotelSimpleVo.getImage();
                }


                // Without snapshot, the price parts, guest name, guest message, room name and
                // guest mobile all stay null.
                if (dataSnapshot != null) {
                    // read data.snapshot.priceSymbol
                    dataPriceSymbol = dataSnapshot.getPriceSymbol();
                    // read data.snapshot.guestName
                    dataSnapshotGuestName = dataSnapshot.getGuestName();
                    // read data.snapshot.discountPrice
                    dataSnapshotDiscountPrice = dataSnapshot.getDiscountPrice();
                    // read data.snapshot.guestMessage
                    dataSnapshotGuestMessage = dataSnapshot.getGuestMessage();
                    // read data.snapshot.roomName
                    dataSnapshotRoomName = dataSnapshot.getRoomName();
                    // read data.snapshot.guestMobile
                    dataSnapshotGuestMobile = dataSnapshot.getGuestMobile();
                }

            // read (data.snapshot.priceSymbol) + (data.snapshot.discountPrice)
            concatenatedDataSnapshotPriceSymbolDataSnapshotDiscountPrice = (dataPriceSymbol) + (dataSnapshotDiscountPrice);
        }
        // Uses the same mask as the read block, so the views receive exactly the values read in
        // this pass. The price text is the symbol followed by the discount price through plain
        // string concatenation; for example, "$" and "120.00" give "$120.00".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataHotelSimpleVoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveHotel, dataHotelSimpleVoCheckInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkName, dataSnapshotGuestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, dataSnapshotGuestMobile);
            // Image, creation time and refuse reason go through helper adapters instead of
            // setText, so how null or blank values show up in those views is decided by the
            // helpers.
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataHotelSimpleVoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataHotelSimpleVoName);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.orderCreateTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, dataTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemarks, dataSnapshotGuestMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, concatenatedDataSnapshotPriceSymbolDataSnapshotDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomType, dataSnapshotRoomName);
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.statusIntro, dataCancelRefuseReason);
        }
        // Entered only when 0x2 is set, which happens after invalidateAll. Each label is resolved
        // through StringHelper from its own view's Resources, so a plain setData never reloads
        // them.
        if ((dirtyFlags & 0x2L) != 0) {

            // The label ids come from three different R classes, so each line depends on the
            // resource module it names.
            com.ai.utils.view.ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(ali.getResources(), com.tugugu.www.R.string.ali));
            com.ai.utils.view.ViewBindingKt.bindingText(this.arriveHotelTitle, com.evravia.language.utils.StringHelper.getString(arriveHotelTitle.getResources(), com.evravia.ai.R.string.arrive_hotel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.cancel, com.evravia.language.utils.StringHelper.getString(cancel.getResources(), com.evravia.ai.R.string.order_cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.checkInUserName, com.evravia.language.utils.StringHelper.getString(checkInUserName.getResources(), com.evravia.ai.R.string.room_check_in_user_name));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(confirm.getResources(), com.evravia.ai.R.string.order_now));
            com.ai.utils.view.ViewBindingKt.bindingText(this.contactPhoneTitle, com.evravia.language.utils.StringHelper.getString(contactPhoneTitle.getResources(), com.evravia.ai.R.string.contact_phone));
            com.ai.utils.view.ViewBindingKt.bindingText(this.costInformation, com.evravia.language.utils.StringHelper.getString(costInformation.getResources(), com.evravia.ai.R.string.cost_information));
            com.ai.utils.view.ViewBindingKt.bindingText(this.delete, com.evravia.language.utils.StringHelper.getString(delete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.invoiceInformation, com.evravia.language.utils.StringHelper.getString(invoiceInformation.getResources(), com.evravia.ai.R.string.invoice_information_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.invoiceInformationTitle, com.evravia.language.utils.StringHelper.getString(invoiceInformationTitle.getResources(), com.evravia.ai.R.string.invoice_information));
            com.ai.utils.view.ViewBindingKt.bindingText(this.navigationText, com.evravia.language.utils.StringHelper.getString(navigationText.getResources(), com.tugugu.www.R.string.navigation));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderCreateTimeTitle, com.evravia.language.utils.StringHelper.getString(orderCreateTimeTitle.getResources(), com.evravia.ai.R.string.order_time_create));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderInfo, com.evravia.language.utils.StringHelper.getString(orderInfo.getResources(), com.tugugu.www.R.string.order_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderNumberTitle, com.evravia.language.utils.StringHelper.getString(orderNumberTitle.getResources(), com.evravia.ai.R.string.order_number));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderRemarksTitle, com.evravia.language.utils.StringHelper.getString(orderRemarksTitle.getResources(), com.evravia.ai.R.string.order_remarks));
            com.ai.utils.view.ViewBindingKt.bindingText(this.phoneText, com.evravia.language.utils.StringHelper.getString(phoneText.getResources(), com.evravia.ai.R.string.phone));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productInfo, com.evravia.language.utils.StringHelper.getString(productInfo.getResources(), com.tugugu.www.R.string.product_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(), com.ai.utils.R.string.order_detail));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wayTitle, com.evravia.language.utils.StringHelper.getString(wayTitle.getResources(), com.tugugu.www.R.string.bean_way));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(wechat.getResources(), com.tugugu.www.R.string.wechat));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
