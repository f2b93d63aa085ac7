/*
 * Maps the views of a cancelled-order row into typed fields and copies an OrderItemData onto them.
 * The constructor finds every view once through mapBindings and then calls invalidateAll to
 * schedule the first pass. Later, setData or setVariable stores a new order, raises the data bit
 * in mDirtyFlags and requests another pass. executeBindings takes the flags and clears them under
 * the object lock, reads the getters of the order and of its snapshot, and pushes the values to
 * the views through the shared adapter helpers. The fixed labels are written only on a full
 * invalidation, while the views drawn from the order are refreshed on both kinds of change.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

/**
 * Same scheme as the finished item, for a cancelled order: no ticket or refund button, only delete.
 * Slots 1 to 12 are tagged expression views, 13 to 17 views with IDs only.
 */
public class ItemMyOrderCancelBindingImpl extends ItemMyOrderCancelBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this to place views that it finds by their ID rather than by a binding
        // tag; each key must be an ID that exists in this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.include_bg, 15);
        sViewsWithIds.put(R.id.include_recycle_view, 16);
        sViewsWithIds.put(R.id.space, 17);
    }
    /**
     * The root ConstraintLayout in slot 0; no expression writes to it, and the shown code only
     * clears its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 for the root plus slots 1 to 17, so it must stay one above
        // the highest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast takes a
        // fixed slot, so a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.legacy.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Once the tagged views are found, their tags are reset to null; the ID-only views keep
        // theirs.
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
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the scheduled pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending data bit is dropped. Nothing is lost,
                // because 0x2 also falls inside the 0x3 mask that re-reads the order.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id that setData reports. Any other id returns
        // false and changes nothing, while an object of the wrong type throws ClassCastException
        // in the cast.
        if (1 == variableId) {
            setData((com.evravia.middleware.model.OrderData.OrderItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.middleware.model.OrderData.OrderItemData Data) {
        // The order is stored before the bit is raised so the pass sees it. Null is allowed: the
        // views then get null texts and a quantity of 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 1 first; the rebind request then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData that arrives during the pass
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSnapshotPriceSymbol = null;
        java.lang.String dataAmount = null;
        java.lang.String dataSnapshotRoomName = null;
        // Stays 0 when the order is null, and that value is what number then receives.
        int dataQuantity = 0;
        java.lang.String dataState = null;
        // Read once so that every value in this pass comes from the same order object.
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

        // 0x3 covers both the data bit (0x1) and the full-invalidation bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataQuantity = data.getQuantity();
                    dataState = data.getState();
                    dataTradeNo = data.getTradeNo();
                    dataStateText = data.getStateText();
                    dataHotelState = data.getHotelState();
                    dataCreatedAt = data.getCreatedAt();
                    dataSnapshot = data.getSnapshot();
                    dataProductRefundState = data.getProductRefundState();
                    dataType = data.getType();
                    dataRefundState = data.getRefundState();
                    dataAmount = data.getAmount();
                }
                // The snapshot is checked on its own, so an order without a snapshot still fills
                // its own fields while the name, room, image and price symbol stay null.
                if (dataSnapshot != null) {
                    dataSnapshotPriceSymbol = dataSnapshot.getPriceSymbol();
                    dataSnapshotName = dataSnapshot.getName();
                    dataSnapshotRoomName = dataSnapshot.getRoomName();
                    dataSnapshotImage = dataSnapshot.getImage();
                }
                // Plain string joining, for example a symbol "$" and an amount "12.00" give
                // "$12.00".
                stringValueOfDataSnapshotPriceSymbolDataAmount = (dataSnapshotPriceSymbol) + (dataAmount);
        }
        // These labels come from resources and do not depend on the order, so a data-only change
        // (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.includeTitle, com.evravia.language.utils.StringHelper.getString(includeTitle.getResources(), R.string.include_mao));
            com.ai.utils.view.ViewBindingKt.bindingText(this.orderDelete, com.evravia.language.utils.StringHelper.getString(orderDelete.getResources(), com.tugugu.www.R.string.delete));
            com.ai.utils.view.ViewBindingKt.bindingText(this.totalIntro, com.evravia.language.utils.StringHelper.getString(totalIntro.getResources(), R.string.order_total_intro));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataSnapshotImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataSnapshotName);
            com.ai.utils.view.ViewBindingKt.bindingTextNumber(this.number, dataQuantity);
            com.ai.utils.view.ViewBindingKt.bindingOrderIdText(this.order, dataTradeNo);
            // All six status inputs go to bindingOrderStatus together, and the label is chosen
            // inside that adapter, not here.
            com.ai.utils.view.ViewBindingKt.bindingOrderStatus(this.status, dataState, dataStateText, dataHotelState, dataRefundState, dataProductRefundState, dataType);
            com.ai.utils.view.ViewBindingKt.bindingFullTime(this.time, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, stringValueOfDataSnapshotPriceSymbolDataAmount);
            com.ai.utils.view.ViewBindingKt.bindingText(this.type, dataSnapshotRoomName);
            // typeLine receives the room name together with the separator text; how they decide
            // its visibility is up to bindingViewVisible.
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
