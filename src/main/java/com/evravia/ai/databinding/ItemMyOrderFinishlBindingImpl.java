/*
 * Fills one order row from an OrderItemData, for the layout with checkTicket, orderDelete and
 * orderRefund but no cancel or order-now buttons. The constructor maps the views, clears their
 * binding tags and queues a first bind. setData records the order and marks it dirty.
 * executeBindings copies and clears mDirtyFlags under the lock, reads the order and its snapshot,
 * and pushes the values into the views through ViewBindingKt helpers. Every later update takes the
 * same path: a dirty bit, then a scheduled rebind, then executeBindings.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyOrderFinishlBindingImpl extends ItemMyOrderFinishlBinding  {

    /**
     * Null because mapBindings needs no nested layout bindings for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 14 to 20. Slots 0 to 13 are filled from binding tags, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.include_bg, 16);
        sViewsWithIds.put(R.id.include_recycle_view, 17);
        sViewsWithIds.put(R.id.button_layout, 18);
        sViewsWithIds.put(R.id.order_refund, 19);
        sViewsWithIds.put(R.id.space, 20);
    }
    /**
     * The root layout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyOrderFinishlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 21 covers the highest mapped slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderFinishlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked. The casts follow the parent constructor's parameter
        // order, for example slot 13 is checkTicket, slot 19 is orderRefund and slot 20 is space.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.legacy.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only after super has stored the views. Only the views bound in
        // executeBindings, plus the root, are reset here.
        this.checkTicket.setTag(null);
        this.image.setTag(null);
        this.includeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.order.setTag(null);
        this.orderDelete.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.totalIntro.setTag(null);
        this.totalPrice.setTag(null);
        this.type.setTag(null);
        this.typeLine.setTag(null);
        // Registers this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Queues the first pass so the fixed labels are set even without data.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone. That value also passes the 0x3 test, so a single bit triggers
     * both the label bindings and the data bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set and executeBindings has not yet reset the flags.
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
     * Accepts only variable id 1. A value of the wrong type makes the cast throw, and an unknown
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderData.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit 0x1 is OR-ed so that an earlier 0x2 is not lost. The views update on the scheduled
     * pass, not in this call.
     */
    public void setData(@Nullable com.evravia.middleware.model.OrderData.OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so this always reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets a concurrent setData set a new
        // bit and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSnapshotPriceSymbol = null;
        java.lang.String dataAmount = null;
        java.lang.String dataSnapshotRoomName = null;
        // Quantity defaults to 0 and every other value to null, which is what the views show when
        // data is null.
        int dataQuantity = 0;
        java.lang.String dataState = null;
        // mData is read once so that one pass binds from a single object.
        com.evravia.middleware.model.OrderData.OrderItemData data = mData;
        java.lang.String dataTradeNo = null;
        java.lang.String dataStateText = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataSnapshotName = null;
        com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData dataSnapshot = null;
        java.lang.String dataRefundState = null;
        java.lang.Integer dataType = null;
        java.lang.String stringValueOfDataSnapshotPriceSymbolDataAmount = null;
        java.lang.String dataHotelState = null;
        java.lang.String dataProductRefundState = null;
        java.lang.String dataSnapshotImage = null;

        // Data is re-read on either bit. With flags 0x2 and null data, all data-driven views are
        // bound to the defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.state
                    dataState = data.getState();
                    // read data.getTradeNo()
                    dataTradeNo = data.getTradeNo();
                    // read data.stateText
                    dataStateText = data.getStateText();
                    // read data.hotelState
                    dataHotelState = data.getHotelState();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.snapshot
                    dataSnapshot = data.getSnapshot();
                    // read data.productRefundState
                    dataProductRefundState = data.getProductRefundState();
                    // read data.type
                    dataType = data.getType();
                    // read data.refundState
                    dataRefundState = data.getRefundState();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // A null snapshot leaves the symbol, name, room name and image as null.
                if (dataSnapshot != null) {
                    // read data.snapshot.getPriceSymbol()
                    dataSnapshotPriceSymbol = dataSnapshot.getPriceSymbol();
                    // read data.snapshot.getName()
                    dataSnapshotName = dataSnapshot.getName();
                    // read data.snapshot.roomName
                    dataSnapshotRoomName = dataSnapshot.getRoomName();
                    // read data.snapshot.getImage()
                    dataSnapshotImage = dataSnapshot.getImage();
                }


                // read (data.snapshot.getPriceSymbol()) + (data.amount)
                stringValueOfDataSnapshotPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
        }
        // The fixed labels depend only on 0x2, so after a setData alone (flags 0x1) they are not
        // fetched again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.checkTicket, com.evravia.language.utils.StringHelper.getString(checkTicket.getResources(), R.string.check_free_ticket));
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeTitle, com.evravia.language.utils.StringHelper.getString(includeTitle.getResources(), R.string.include_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderDelete, com.evravia.language.utils.StringHelper.getString(orderDelete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalIntro, com.evravia.language.utils.StringHelper.getString(totalIntro.getResources(), R.string.order_total_intro));
        }
        // status receives all six state values together. time receives createdAt, and order
        // receives tradeNo.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, stringValueOfDataSnapshotPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // typeLine is driven by the same room name as type.
            com.ai.utils.view.ViewBindingKt.bindingViewVisible(this.typeLine, dataSnapshotRoomName, com.evravia.language.utils.StringHelper.getString(typeLine.getResources(), R.string.vertical_line));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
