/*
 * Binds the item_hotel_room layout by filling its name, image, area and check-in text, info tags
 * and price from a HotelRoomData object, and by setting a fixed booking label from a string
 * resource. setData and invalidateAll set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings splits the work by bit: room-dependent views are updated when either
 * bit is set, while the booking label is rewritten only on a full refresh. The constructor calls
 * invalidateAll, so the first pass fills every bound view, including the booking label.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHotelRoomBindingImpl extends ItemHotelRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map is what lets mapBindings reach the background view. Unlike the other views, bg is
     * found by its view id, not by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts bg at slot 7, just after the seven tagged positions 0 to 6.
        sViewsWithIds.put(R.id.bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHotelRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots. Slot 0 is the root, slots 1 to 6 are the image, name,
        // areaTime, info, price and booking, and slot 7 is bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHotelRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, areaTime comes from slot 3 and booking from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every tagged view. bg is skipped because it was found by id and
        // never carried a binding tag.
        this.areaTime.setTag(null);
        this.booking.setTag(null);
        this.image.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit. That bit is the only one
        // that also sets the booking label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone already selects both update blocks in
                // executeBindings.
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
        // Only id 1 is accepted, and its value is cast to HotelRoomData. Other ids return false
        // and leave the binding as it was.
        if (1 == variableId) {
            setData((com.evravia.ai.model.HotelData.HotelItemData.HotelRoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.HotelData.HotelItemData.HotelRoomData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone marks a room change. It does not include 0x2, so setData never
            // rewrites the booking label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is returned for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setData that races with this
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. When data is null, the room fields stay null while the
        // format strings are still loaded.
        java.util.List<java.lang.String> dataSpecialString = null;
        java.lang.String stringBooking = null;
        com.evravia.ai.model.HotelData.HotelItemData.HotelRoomData data = mData;
        java.lang.String dataName = null;
        java.lang.String dataImage = null;
        java.lang.String dataCheckInTime = null;
        java.lang.String dataArea = null;
        java.lang.String stringRoomAreaFormat = null;
        java.lang.String stringRoomCheckInTimeFormat = null;
        java.lang.String stringPrice = null;
        java.lang.String dataPriceText = null;

        // 0x3 matches either bit. For example, flags 0x1 after setData give 0x1 & 0x3 = 1, so room
        // fields and format strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.specialString()
                    dataSpecialString = data.specialString();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.check_in_time
                    dataCheckInTime = data.getCheckInTime();
                    // read data.area
                    dataArea = data.getArea();
                    // read data.name
                    dataName = data.getName();
                    // read data.price_text
                    dataPriceText = data.getPriceText();
                }

                // format strings for the area/check-in line and the price
                stringRoomAreaFormat = com.evravia.language.utils.StringHelper.getString(areaTime.getResources(), R.string.room_area_format);
                // Both area and check-in formats are loaded through the areaTime view's resources,
                // because both end up in that one text view.
                stringRoomCheckInTimeFormat = com.evravia.language.utils.StringHelper.getString(areaTime.getResources(), R.string.room_check_in_time_format);
                stringPrice = com.evravia.language.utils.StringHelper.getString(price.getResources(), R.string.hotel_price_no_unit_format);
        }
        // Only the full-refresh bit matters here. For example, flags 0x1 give 0x1 & 0x2 = 0, so
        // the booking string is not reloaded after setData.
        if ((dirtyFlags & 0x2L) != 0) {

            // The booking label depends on no variable, so it is read once per full refresh.
            stringBooking = com.evravia.language.utils.StringHelper.getString(booking.getResources(), R.string.booking_online);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the two format strings with their area and check-in values to a single
            // helper, which writes one text view.
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText1(this.areaTime, stringRoomAreaFormat, dataArea, stringRoomCheckInTimeFormat, dataCheckInTime);
            // Uses a larger corner radius argument (10.0) than the photo item's image binding
            // (3.0).
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataImage, 10.0f);
            // The list from specialString goes to a tag list helper for the info view. It is null
            // when there is no room data.
            com.ai.utils.view.ViewBindingKt.bindingHotelTagList(this.info, dataSpecialString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // The price format and the price text are combined by a helper, and the format is
            // loaded even when data is null.
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.price, stringPrice, dataPriceText);
        }
        // Same mask as the earlier check, so the label is written only in a pass where its string
        // was just loaded.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.booking, stringBooking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
