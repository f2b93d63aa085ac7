/*
 * Binds the hotel order screen to one HotelOrderItemData and fills its fixed labels with localized
 * strings. The public constructor has mapBindings collect the layout's views into a 50-slot array
 * and hands them to the parent class. It then resets the bound views' tags and calls invalidateAll
 * to schedule the first pass. setData or setVariable stores the data and raises dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object lock,
 * rewrites the labels only on a 0x2 pass, and rewrites the five data-driven texts on either bit.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Holds one bindable variable, mData, and the two dirty bits in mDirtyFlags. No observable fields
 * are tracked, so only setData, setVariable and invalidateAll ever schedule work.
 */
public class ActivityHotelOrderBindingImpl extends ActivityHotelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 24 to 49 belong to views that
        // are looked up here but never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.top_bg, 26);
        sViewsWithIds.put(R.id.room_check_in_time, 27);
        sViewsWithIds.put(R.id.room_time, 28);
        sViewsWithIds.put(R.id.room_check_out_time, 29);
        sViewsWithIds.put(R.id.room_info, 30);
        sViewsWithIds.put(R.id.check_in_bg, 31);
        sViewsWithIds.put(R.id.room_number_add, 32);
        sViewsWithIds.put(R.id.room_number, 33);
        sViewsWithIds.put(R.id.room_number_minus, 34);
        sViewsWithIds.put(R.id.line, 35);
        sViewsWithIds.put(R.id.edit_user_name, 36);
        sViewsWithIds.put(R.id.line2, 37);
        sViewsWithIds.put(R.id.edit_phone, 38);
        sViewsWithIds.put(R.id.country_code, 39);
        sViewsWithIds.put(R.id.line3, 40);
        sViewsWithIds.put(R.id.edit_notes, 41);
        sViewsWithIds.put(R.id.notes_count, 42);
        sViewsWithIds.put(R.id.hotel_info, 43);
        sViewsWithIds.put(R.id.booking_instructions, 44);
        sViewsWithIds.put(R.id.way_bg, 45);
        sViewsWithIds.put(R.id.wechat_check_box, 46);
        sViewsWithIds.put(R.id.ali_check_box, 47);
        sViewsWithIds.put(R.id.ali_space, 48);
        sViewsWithIds.put(R.id.bottom_bg, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 50-element array. Slot 0 is the root, slots 24 to
        // 49 come from sViewsWithIds, and slots 1 to 23 are found from the layout itself. The size
        // 50 has to stay above the largest slot, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityHotelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reacting.
        // The arguments are positional, so their order has to match the parent constructor. Each
        // cast throws ClassCastException if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[47]
            , (androidx.legacy.widget.Space) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            );
        // After mapping, each view that executeBindings writes has its tag reset to null. There
        // are 23 of them plus the root.
        this.ali.setTag(null);
        this.bookingInstructionsTitle.setTag(null);
        this.checkInInfoTitle.setTag(null);
        this.checkInIntro.setTag(null);
        this.checkInUserName.setTag(null);
        this.confirm.setTag(null);
        this.hotelInfoTitle.setTag(null);
        this.invoiceInformation.setTag(null);
        this.invoiceInformationTitle.setTag(null);
        // Slot 0 is the top-level ConstraintLayout. It is kept privately because no public field
        // exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesTitle.setTag(null);
        this.onlinePayment.setTag(null);
        this.phoneTitle.setTag(null);
        this.price.setTag(null);
        this.roomCheckInTimeText.setTag(null);
        this.roomCheckOutTimeText.setTag(null);
        this.roomNumberIntro.setTag(null);
        this.roomNumberTitle.setTag(null);
        this.roomTag.setTag(null);
        this.roomType.setTag(null);
        this.title.setTag(null);
        this.warning.setTag(null);
        this.wayTitle.setTag(null);
        this.wechat.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full pass, so the labels are filled even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit. Nothing is lost, because the 0x2
                // pass also rereads the data through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A value of another type makes the cast throw
        // ClassCastException, while null passes through and blanks the data texts on the next
        // pass.
        if (1 == variableId) {
            setData((com.evravia.ai.model.HotelOrderData.HotelOrderItemData) variable);
        }
        else {
            // Unknown ids are left alone and reported as false, so a caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.HotelOrderData.HotelOrderItemData Data) {
        // The field is written before the bit is raised, so the pass triggered by this bit reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setData arriving during this
        // pass raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomNameData = null;
        java.lang.String liveNumData = null;
        java.lang.String hotelNameData = null;
        // mData is read once into a local, so all five getters below use the same object.
        com.evravia.ai.model.HotelOrderData.HotelOrderItemData data = mData;
        java.lang.String priceTextData = null;
        java.lang.String quiteData = null;

        // Either bit triggers a reread of the data. When data is null, all five strings stay null
        // and are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.roomName
                    roomNameData = data.getRoomName();
                    // read data.liveNum
                    liveNumData = data.getLiveNum();
                    // read data.hotelName
                    hotelNameData = data.getHotelName();
                    // read data.quite
                    quiteData = data.getQuite();
                    // read data.priceText
                    priceTextData = data.getPriceText();
                }
        }
        // Only a full refresh writes labels. For example, flags 0x1 after setData give 0x1 & 0x2
        // == 0, so the labels are skipped, while 0x1 & 0x3 != 0 still refreshes the data texts.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each label text comes from StringHelper.getString, using the Resources of the view
            // being written. Three of the ids (ali, wayTitle, wechat) come from a package other
            // than com.evravia.ai.
            com.ai.utils.view.ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(this.ali.getResources(), com.tugugu.www.R.string.ali));
            com.ai.utils.view.ViewBindingKt.bindingText(this.bookingInstructionsTitle, com.evravia.language.utils.StringHelper.getString(this.bookingInstructionsTitle.getResources(), R.string.booking_instructions));
            com.ai.utils.view.ViewBindingKt.bindingText(this.checkInInfoTitle, com.evravia.language.utils.StringHelper.getString(this.checkInInfoTitle.getResources(), R.string.check_in_info));
            com.ai.utils.view.ViewBindingKt.bindingText(this.checkInIntro, com.evravia.language.utils.StringHelper.getString(this.checkInIntro.getResources(), R.string.check_in_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.checkInUserName, com.evravia.language.utils.StringHelper.getString(this.checkInUserName.getResources(), R.string.room_check_in_user_name));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), R.string.submit_order));
            com.ai.utils.view.ViewBindingKt.bindingText(this.hotelInfoTitle, com.evravia.language.utils.StringHelper.getString(this.hotelInfoTitle.getResources(), R.string.must_read_booking));
            com.ai.utils.view.ViewBindingKt.bindingText(this.invoiceInformation, com.evravia.language.utils.StringHelper.getString(this.invoiceInformation.getResources(), R.string.invoice_information_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.invoiceInformationTitle, com.evravia.language.utils.StringHelper.getString(this.invoiceInformationTitle.getResources(), R.string.invoice_information));
            com.ai.utils.view.ViewBindingKt.bindingText(this.notesTitle, com.evravia.language.utils.StringHelper.getString(this.notesTitle.getResources(), R.string.leave_a_message));
            com.ai.utils.view.ViewBindingKt.bindingText(this.onlinePayment, com.evravia.language.utils.StringHelper.getString(this.onlinePayment.getResources(), R.string.online_payment));
            com.ai.utils.view.ViewBindingKt.bindingText(this.phoneTitle, com.evravia.language.utils.StringHelper.getString(this.phoneTitle.getResources(), R.string.contact_phone));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roomCheckInTimeText, com.evravia.language.utils.StringHelper.getString(this.roomCheckInTimeText.getResources(), R.string.room_check_in));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roomCheckOutTimeText, com.evravia.language.utils.StringHelper.getString(this.roomCheckOutTimeText.getResources(), R.string.room_check_out));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roomNumberTitle, com.evravia.language.utils.StringHelper.getString(this.roomNumberTitle.getResources(), R.string.room_number));
            com.ai.utils.view.ViewBindingKt.bindingText(this.warning, com.evravia.language.utils.StringHelper.getString(this.warning.getResources(), R.string.room_type_warning));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wayTitle, com.evravia.language.utils.StringHelper.getString(this.wayTitle.getResources(), com.tugugu.www.R.string.bean_way));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(this.wechat.getResources(), com.tugugu.www.R.string.wechat));
        }
        // Worked case: the first pass has flags 0x2, and 0x2 & 0x3 != 0, so the data texts are
        // written on the same pass as the labels.
        if ((dirtyFlags & 0x3L) != 0) {

            // Price and room tag go through the ViewBindingKt helpers. Room count, room name and
            // hotel name use the library's TextViewBindingAdapter.setText.
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.price, priceTextData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberIntro, liveNumData);
            com.ai.utils.view.ViewBindingKt.bindingSingleBlueTag(this.roomTag, quiteData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomType, roomNameData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, hotelNameData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
