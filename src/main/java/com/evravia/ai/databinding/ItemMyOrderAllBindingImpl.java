/*
 * Fills one row of an order list from an OrderItemData and keeps the row's views in step with
 * later changes to that data. The constructor finds the views with mapBindings, passes them to the
 * parent's public fields and queues a first bind. setData or setVariable store the order, set a
 * dirty bit and queue a rebind. executeBindings later copies and clears the dirty bits, reads the
 * order and its snapshot once, and writes text, image, status and time into the views through
 * ViewBindingKt helpers. mDirtyFlags is the only state the setters and the binding pass share, and
 * each access to it after construction is synchronized on this binding.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemMyOrderAllBindingImpl extends ItemMyOrderAllBinding  {

    /**
     * Stays null because mapBindings needs no nested layout bindings for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views found by id, which take slots
        // 16 to 23. mapBindings fills slots 0 to 15 from the views' binding tags, and the
        // constructor casts each slot to the type the parent expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.include_bg, 18);
        sViewsWithIds.put(R.id.include_recycle_view, 19);
        sViewsWithIds.put(R.id.chronometer, 20);
        sViewsWithIds.put(R.id.button_layout, 21);
        sViewsWithIds.put(R.id.order_refund, 22);
        sViewsWithIds.put(R.id.space, 23);
    }
    /**
     * The row's root layout, taken from slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyOrderAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed here is the bindings array length and must cover the highest slot, 23. The
        // view has to come from the matching layout so that every slot the constructor
        // dereferences is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields to track. The slot order must match the parent constructor's
        // parameter order, for example slot 16 is bg, slot 21 is buttonLayout and slot 20 is the
        // chronometer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Chronometer) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.legacy.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Runs after super has assigned the public fields. It clears the tag each bound view
        // carried so that mapBindings could find it.
        this.checkTicket.setTag(null);
        this.image.setTag(null);
        this.includeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.number.setTag(null);
        this.order.setTag(null);
        this.orderCancel.setTag(null);
        this.orderDelete.setTag(null);
        this.orderNow.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.totalIntro.setTag(null);
        this.totalPrice.setTag(null);
        this.type.setTag(null);
        this.typeLine.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // from the view later.
        setRootTag(root);
        // Queues the first bind so the fixed labels appear even if setData is never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them. Bit 0x2 alone is enough for a full pass,
     * because executeBindings also re-runs every data binding whenever any bit in 0x3 is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setData or invalidateAll call until executeBindings takes its snapshot
     * and resets the flags to 0.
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
     * Only variable id 1 is recognised, and it is routed to setData. A non-null value of another
     * type makes the cast throw ClassCastException. Any other id returns false so the caller knows
     * nothing was stored.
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
     * OR-ing 0x1 keeps a pending 0x2 from invalidateAll. notifyPropertyChanged(1) informs
     * listeners of the data property, and the rebind is only scheduled, so the views update on a
     * later pass rather than during this call.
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
     * No observable fields are registered, so no field change can ever request a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them under the lock, so a setData that arrives during this
        // pass sets a new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, or 0 for quantity, so with no data or no snapshot the views
        // are bound with empty values.
        java.lang.String dataSnapshotPriceSymbol = null;
        java.lang.String dataAmount = null;
        java.lang.String dataSnapshotRoomName = null;
        java.lang.String dataSnapshotImage = null;
        java.lang.String dataState = null;
        // mData is read once so that all views in one pass are bound from the same object.
        com.evravia.middleware.model.OrderData.OrderItemData data = mData;
        java.lang.String dataTradeNo = null;
        java.lang.String dataStateText = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataSnapshotName = null;
        com.evravia.middleware.model.OrderData.OrderItemData.OrderSnapshotData dataSnapshot = null;
        int dataQuantity = 0;
        java.lang.String dataRefundState = null;
        java.lang.Integer dataType = null;
        java.lang.String stringValueOfDataSnapshotPriceSymbolDataAmount = null;
        java.lang.String dataHotelState = null;
        java.lang.String dataProductRefundState = null;

        // Either a data change (0x1) or a full invalidation (0x2) requires the order fields to be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getTradeNo()
                    dataTradeNo = data.getTradeNo();
                    // read data.stateText
                    dataStateText = data.getStateText();
                    // read data.createdAt
                    dataCreatedAt = data.getCreatedAt();
                    // read data.snapshot
                    dataSnapshot = data.getSnapshot();
                    // read data.refundState
                    dataRefundState = data.getRefundState();
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.state
                    dataState = data.getState();
                    // read data.hotelState
                    dataHotelState = data.getHotelState();
                    // read data.productRefundState
                    dataProductRefundState = data.getProductRefundState();
                    // read data.type
                    dataType = data.getType();
                }


                // If the snapshot is null, the price symbol, room name, image and name all stay
                // null.
                if (dataSnapshot != null) {
                    // read data.snapshot.getPriceSymbol()
                    dataSnapshotPriceSymbol = dataSnapshot.getPriceSymbol();
                    // read data.snapshot.roomName
                    dataSnapshotRoomName = dataSnapshot.getRoomName();
                    // read data.snapshot.getImage()
                    dataSnapshotImage = dataSnapshot.getImage();
                    // read data.snapshot.getName()
                    dataSnapshotName = dataSnapshot.getName();
                }


                // read (data.snapshot.getPriceSymbol()) + (data.amount)
                stringValueOfDataSnapshotPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
        }
        // The fixed labels are refreshed only on a full invalidation. A pass triggered by setData
        // alone has flags 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.checkTicket, com.evravia.language.utils.StringHelper.getString(checkTicket.getResources(), R.string.check_free_ticket));
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeTitle, com.evravia.language.utils.StringHelper.getString(includeTitle.getResources(), R.string.include_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderCancel, com.evravia.language.utils.StringHelper.getString(orderCancel.getResources(), R.string.order_cancel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderDelete, com.evravia.language.utils.StringHelper.getString(orderDelete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderNow, com.evravia.language.utils.StringHelper.getString(orderNow.getResources(), R.string.order_now));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalIntro, com.evravia.language.utils.StringHelper.getString(totalIntro.getResources(), R.string.order_total_intro));
        }
        // status receives state, stateText, hotelState, refundState, productRefundState and type
        // together in a single call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, stringValueOfDataSnapshotPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // typeLine is given the same room name as type, plus the vertical_line text, so that
            // both views follow the same value.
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
