/*
 * Fills the hotel detail layout's view fields and sets four section labels to localized strings.
 * mapBindings fills a 13-slot array from the root: slot 0 is the ConstraintLayout root, slots 5 to
 * 12 come from sViewsWithIds, and slots 1 to 4 are the tagged labels roomTypeTitle,
 * hotelFacilitiesTitle, facilitiesMore and confirm, in that order. The constructor marks
 * everything dirty, and the deferred executeBindings pass clears the flags under the lock and
 * writes the labels through StringHelper.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHotelDetailBindingImpl extends ActivityHotelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title and price get slots here but no text from executeBindings, so this class never
        // writes their text.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.room_type_recycler_view, 7);
        sViewsWithIds.put(R.id.facilities_recycler_view, 8);
        sViewsWithIds.put(R.id.icon_back, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.bottom_bg, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the top slot, 12, plus one; adding a view to the map means raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHotelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter list, not slot order: bottomBg is slot 12,
        // confirm slot 4, facilitiesMore slot 3, and so on, so reordering them would hand the
        // wrong view to a field of the same type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used to find the four labels and the root once they are stored.
        this.confirm.setTag(null);
        this.facilitiesMore.setTag(null);
        this.hotelFacilitiesTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomTypeTitle.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the labels are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent invalidateAll from
            // being lost, because its bit is then seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the flags are 0x1 after construction, so 0x1 & 0x1 = 1 and all four labels are
        // written; a second pass with nothing new reads 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingKt.bindingText(this.confirm, StringHelper.getString(this.confirm.getResources(), R.string.booking_online));
            ViewBindingKt.bindingText(this.facilitiesMore, StringHelper.getString(this.facilitiesMore.getResources(), R.string.check_all_facilities));
            ViewBindingKt.bindingText(this.hotelFacilitiesTitle, StringHelper.getString(this.hotelFacilitiesTitle.getResources(), R.string.hotel_facilities));
            ViewBindingKt.bindingText(this.roomTypeTitle, StringHelper.getString(this.roomTypeTitle.getResources(), R.string.room_type_info));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
