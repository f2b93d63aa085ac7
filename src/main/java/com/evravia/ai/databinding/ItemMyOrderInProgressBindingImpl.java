/*
 * Binds one order item to an in-progress order row. It keeps a dirty-flag word that is marked when
 * an item is set or the whole binding is invalidated, and on each scheduled pass it copies fields
 * from the item and its snapshot into the row's text, image and status views. The constructor
 * finds the views once, through layout tags and the id-to-index table below, and fills a 20-slot
 * array that it hands to the parent constructor in a fixed order. Bit 0x1 tracks the item. Bit 0x2
 * marks a full refresh, which also fills three fixed labels from string resources.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyOrderInProgressBindingImpl extends ItemMyOrderInProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // None of the views listed here is written in executeBindings. Each value is the view's
        // slot in the bindings array, placed after slots 0 to 12, which hold the root and the
        // twelve bound views.
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.include_bg, 15);
        sViewsWithIds.put(R.id.include_recycle_view, 16);
        sViewsWithIds.put(R.id.button_layout, 17);
        sViewsWithIds.put(R.id.order_refund, 18);
        sViewsWithIds.put(R.id.space, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyOrderInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-entry array. Slots 0 to 19
        // must agree with both the layout's tags and the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the parent's parameter order: slot 13 (bg) comes first and
        // slot 17 (buttonLayout) second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, now that
        // the lookup is finished.
        this.image.setTag(null);
        this.includeTitle.setTag(null);
        // Slot 0 is the root layout. It is kept here only so its tag can be cleared.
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
        setRootTag(root);
        // Schedules the first full bind, so the fixed labels are filled even before any item is
        // set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 instead of OR-ing. executeBindings tests the data block with
     * mask 0x3 and the label block with 0x2, so both blocks run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderData.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.middleware.model.OrderData.OrderItemData Data) {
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
        // The flags are copied and cleared under the lock. If setData runs during this pass, it
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.middleware.model.OrderData.OrderItemData data = mData;
        // These defaults reach the views when data or its snapshot is null: null strings, a
        // quantity of 0 and a null type.
        java.lang.String dataTradeNo = null;
        java.lang.String dataAmount = null;
        java.lang.String dataSnapshotPriceSymbol = null;
        java.lang.String dataState = null;
        int dataQuantity = 0;
        java.lang.String dataSnapshotName = null;
        java.lang.String dataStateText = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataSnapshotImage = null;
        java.lang.String dataSnapshotRoomName = null;
        java.lang.String dataProductRefundState = null;
        java.lang.String dataHotelState = null;
        java.lang.String dataSnapshotPriceSymbolDataAmount = null;
        com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData dataSnapshot = null;
        java.lang.String dataRefundState = null;
        java.lang.Integer dataType = null;

        // Either bit leads here. A changed item (0x1) and a full refresh (0x2) both reread every
        // field of the item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.tradeNo
                    dataTradeNo = data.getTradeNo();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.state
                    dataState = data.getState();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.stateText
                    dataStateText = data.getStateText();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.hotelState
                    dataHotelState = data.getHotelState();
                    // read data.refundState
                    dataRefundState = data.getRefundState();
                    // read data.productRefundState
                    dataProductRefundState = data.getProductRefundState();
                    // read data.type
                    dataType = data.getType();
                    // read data.snapshot
                    dataSnapshot = data.getSnapshot();


                    // When there is no snapshot, name, image, price symbol and room name stay
                    // null, but the order-level fields above are still read.
                    if (dataSnapshot != null) {
                        // read data.snapshot.priceSymbol
                        dataSnapshotPriceSymbol = dataSnapshot.getPriceSymbol();
                        // read data.snapshot.name
                        dataSnapshotName = dataSnapshot.getName();
                        // read data.snapshot.image
                        dataSnapshotImage = dataSnapshot.getImage();
                        // read data.snapshot.roomName
                        dataSnapshotRoomName = dataSnapshot.getRoomName();
                    }
                }


            // This is plain string concatenation: a symbol "$" and an amount "12.50" give
            // "$12.50". Java writes a null part as the text "null".
            dataSnapshotPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views in this block are rewritten on every data change, even when only one
            // field of the item differs.
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            // The status view depends on six values at once. A change to any of them inside the
            // same item object shows only after another setData call, because nothing observes the
            // item.
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, dataSnapshotPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // typeLine receives the same room name as type, plus the vertical_line string, so the
            // separator and the room text update together.
            com.ai.utils.view.ViewBindingKt.bindingViewVisible(this.typeLine, dataSnapshotRoomName, com.evravia.language.utils.StringHelper.getString(typeLine.getResources(), R.string.vertical_line));
        }
        // Only a full refresh (0x2) sets these labels. setData raises only 0x1, so the labels are
        // bound after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.includeTitle, com.evravia.language.utils.StringHelper.getString(includeTitle.getResources(), R.string.include_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderDelete, com.evravia.language.utils.StringHelper.getString(orderDelete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalIntro, com.evravia.language.utils.StringHelper.getString(totalIntro.getResources(), R.string.order_total_intro));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): parentDataAll
    flag mapping end*/
}
