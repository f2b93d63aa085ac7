/*
 * Fills one waiting-order row from an OrderItemData. The constructor locates the row's views,
 * setData records the item, and executeBindings copies the item's fields and its snapshot's fields
 * into the views. A long bit set, mDirtyFlags, is shared by all of these under synchronized(this):
 * bit 0x1 means the item changed, and bit 0x2 means everything must be redrawn, including the
 * fixed localized labels. A setter or invalidateAll sets a bit and asks for a rebind;
 * executeBindings takes and clears the bits in one step, then updates only the views whose bits
 * were set.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemMyOrderWaitingBindingImpl extends ItemMyOrderWaitingBinding {

    /**
     * No included layouts are bound as child bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 19 of the bindings array for views that have an id but no
        // binding expression. The tagged views take slots 0 to 13, which is why the array is sized
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.include_bg, 16);
        sViewsWithIds.put(R.id.include_recycle_view, 17);
        sViewsWithIds.put(R.id.chronometer, 18);
        sViewsWithIds.put(R.id.space, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves all 20 slots from the root's view tree in one walk, then hands the array to the
     * private constructor.
     */
    public ItemMyOrderWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the abstract constructor expects; a slot
     * holding a view of another type throws ClassCastException here.
     */
    private ItemMyOrderWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.Chronometer) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.legacy.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each expression-bearing view carried so mapBindings could find it; the
        // lookup is already done at this point.
        this.image.setTag(null);
        this.includeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.order.setTag(null);
        this.orderCancel.setTag(null);
        this.orderNow.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.totalIntro.setTag(null);
        this.totalPrice.setTag(null);
        this.type.setTag(null);
        this.typeLine.setTag(null);
        // Stores this binding on the root, so bind and getBinding on the same view return this
        // object instead of creating another.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills both the data views and
        // the fixed labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2 only. The 0x3 mask in executeBindings still matches this
            // value, so the data views are redrawn as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a setter or invalidateAll and the
     * executeBindings pass that consumes the bits.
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
     * Generic setter for callers that hold only a ViewDataBinding. It returns false for any
     * variable id other than 1, so the caller knows the variable was not handled; an object of the
     * wrong type for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderData.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1. notifyPropertyChanged informs observers of the
     * bindable data property, and requestRebind schedules executeBindings instead of running it
     * immediately.
     */
    @Override
    public void setData(@Nullable com.evravia.middleware.model.OrderData.OrderItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because this binding observes no fields; changes inside an OrderItemData
     * appear only after setData or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setData that arrives during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when data or its snapshot is null: the views then receive null
        // strings, a null type and a quantity of 0.
        int dataQuantity = 0;
        com.evravia.middleware.model.OrderData.OrderItemData data = mData;
        java.lang.String dataSnapshotName = null;
        java.lang.String dataProductRefundState = null;
        java.lang.String dataHotelState = null;
        java.lang.Integer dataType = null;
        java.lang.String dataSnapshotPriceSymbol = null;
        java.lang.String dataSnapshotRoomName = null;
        java.lang.String dataRefundState = null;
        java.lang.String dataState = null;
        java.lang.String dataStateText = null;
        java.lang.String dataCreatedAt = null;
        com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData dataSnapshot = null;
        java.lang.String dataAmount = null;
        java.lang.String dataSnapshotImage = null;
        java.lang.String dataTradeNo = null;
        java.lang.String stringOfPriceSymbolDataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.state
                    dataState = data.getState();
                    // read data.tradeNo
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


                // Snapshot fields are read only when the item has a snapshot; when data is null,
                // dataSnapshot stays null and this block is skipped.
                if (dataSnapshot != null) {
                    // read data.snapshot.priceSymbol
                    dataSnapshotPriceSymbol = dataSnapshot.getPriceSymbol();
                    // read data.snapshot.name
                    dataSnapshotName = dataSnapshot.getName();
                    // read data.snapshot.roomName
                    dataSnapshotRoomName  = dataSnapshot.getRoomName();
                    // read data.snapshot.image
                    dataSnapshotImage = dataSnapshot.getImage();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                    // read (data.snapshot.priceSymbol) + (data.amount)
                    stringOfPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
            }
        }

        // Data-driven views are redrawn when either bit is set, so both setData and invalidateAll
        // reach them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            // The status view receives six values at once: state, state text, hotel state, refund
            // state, product refund state and type.
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, stringOfPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // bindingViewVisible receives both the room name and the localized vertical-line text
            // for the separator view.
            com.ai.utils.view.ViewBindingKt.bindingViewVisible(this.typeLine, dataSnapshotRoomName ,
                    com.evravia.language.utils.StringHelper.getString(typeLine.getResources(), R.string.vertical_line));
        }
        // The fixed localized labels depend on no variable, so they are set only on a full refresh
        // (bit 0x2), not on every setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.includeTitle, com.evravia.language.utils.StringHelper.getString(includeTitle.getResources(), R.string.include_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderCancel, com.evravia.language.utils.StringHelper.getString(orderCancel.getResources(), R.string.order_cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderNow, com.evravia.language.utils.StringHelper.getString(orderNow.getResources(), R.string.order_now));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalIntro, com.evravia.language.utils.StringHelper.getString(totalIntro.getResources(), R.string.order_total_intro));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
