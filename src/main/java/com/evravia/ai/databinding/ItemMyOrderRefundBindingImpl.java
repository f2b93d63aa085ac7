/*
 * Binds one order item to a refund order row, using the same slot layout as the in-progress row. A
 * dirty-flag word is marked when setData stores an item (0x1) or when invalidateAll asks for a
 * full refresh (0x2), and each mark requests a rebind. executeBindings then reads the item and its
 * snapshot and writes image, name, quantity, order number, status, time, price and room text. On a
 * full refresh it also fills three fixed labels from string resources.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyOrderRefundBindingImpl extends ItemMyOrderRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot from 13 upward. These seven views have no binding of their own
        // and are found only so the parent can hold references to them.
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

    public ItemMyOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: slot 0 is the root, slots 1 to 12 are tagged bound views and
        // slots 13 to 19 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's parameter
        // order, from bg (slot 13) to typeLine (slot 6), so a layout change must keep the slot
        // numbers and this list in step.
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
        // The tags that marked these views for lookup are cleared once the views are stored.
        this.image.setTag(null);
        this.includeTitle.setTag(null);
        // The root is kept only so its tag can be cleared; nothing else reads it.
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
        // The first full pass fills the fixed labels even if setData is never called.
        invalidateAll();
    }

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
        // Copying and zeroing the flags under the lock keeps a concurrent setData from being lost;
        // its new bit leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.middleware.model.OrderData.OrderItemData data = mData;
        // If data is null, every string below stays null, quantity stays 0 and type stays null,
        // and the views are bound with those values.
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

        // A changed item and a full refresh both go through this read.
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


                    // The snapshot supplies product name, image, price symbol and room name. When
                    // it is absent these four stay null, while tradeNo, amount and the state
                    // fields still come from the item.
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


            // This concatenates the symbol and the amount, for example "€" and "30" give "€30". A
            // null part becomes the literal text "null".
            dataSnapshotPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view in this block is rewritten on each data change, whichever field of the
            // item actually differs.
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            // The status text is computed from six inputs: state, stateText, hotelState,
            // refundState, productRefundState and type. An in-place change to any of them needs a
            // new setData call to show.
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, dataSnapshotPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // The separator view is driven by the same room name as type, so the two stay in step.
            com.ai.utils.view.ViewBindingKt.bindingViewVisible(this.typeLine, dataSnapshotRoomName, com.evravia.language.utils.StringHelper.getString(typeLine.getResources(), R.string.vertical_line));
        }
        // This block runs only on a full refresh. setData raises only 0x1, so these labels are
        // filled after construction and after each invalidateAll, never on an item change alone.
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
