/*
 * Fills the fixed labels of a hotel detail screen with localized strings. The constructor gathers
 * views through mapBindings into a 33-slot array and passes them to the parent constructor. It
 * then marks everything dirty. executeBindings later reads and clears that dirty bit and writes
 * each label through StringHelper and ViewBindingKt.bindingText. No variables or observable fields
 * take part, so invalidateAll is the only thing that triggers a rebind. mDirtyFlags is the one
 * piece of state these methods share, and every read or write of it holds the instance lock.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHotelBindingImpl extends ActivityHotelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // which gives slots 13 to 32. Slot 0 (the root) and slots 1 to 12 (the labelled views) are
        // found by mapBindings through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.collapsed_layout, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.tag_list, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.distance, 20);
        sViewsWithIds.put(R.id.navigation, 21);
        sViewsWithIds.put(R.id.phone, 22);
        sViewsWithIds.put(R.id.room_time_bg, 23);
        sViewsWithIds.put(R.id.room_check_in_time, 24);
        sViewsWithIds.put(R.id.room_time, 25);
        sViewsWithIds.put(R.id.room_check_out_time, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.room_recycler_view, 28);
        sViewsWithIds.put(R.id.facilities_recycler_view, 29);
        sViewsWithIds.put(R.id.policy, 30);
        sViewsWithIds.put(R.id.back_bg, 31);
        sViewsWithIds.put(R.id.icon_back, 32);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Only bit 0x1 is ever read, and any nonzero value counts as a pending rebind. The
     * constructor's call to invalidateAll replaces this all-ones start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count. It must exceed 32, the highest index used in the map above or in
        // the casts below, or that slot cannot hold its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, and the order and types must match the parent
        // constructor's parameters. The leading 0 means no observable fields are tracked, which
        // agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            );
        // mapBindings used the tags on these views only to find them. Clearing them leaves
        // View.setTag free for other code.
        this.facilitiesMore.setTag(null);
        this.hotelFacilitiesTitle.setTag(null);
        this.licence.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationText.setTag(null);
        this.phoneText.setTag(null);
        this.photo.setTag(null);
        this.photo1.setTag(null);
        this.policyTitle.setTag(null);
        this.roomCheckInTimeText.setTag(null);
        this.roomCheckOutTimeText.setTag(null);
        this.roomMore.setTag(null);
        this.roomTypeTitle.setTag(null);
        // Records this binding on the root view, so that lookups made through that view can reach
        // it.
        setRootTag(root);
        // Marks the labels dirty and requests a rebind, so the first executeBindings pass fills
        // them without any call from the screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings and hasPendingBindings. This set therefore cannot
        // interleave with the copy-and-clear done there.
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
        // No variables are declared, so nothing is stored. The result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that arrives while the
        // labels are being written sets the bit again and asks for another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after an invalidateAll. A later executeBindings with no new invalidateAll
        // writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through the Resources of the view that shows it, and the
            // result is handed to bindingText for that TextView.
            ViewBindingKt.bindingText(this.facilitiesMore, StringHelper.getString(this.facilitiesMore.getResources(), R.string.check_all_facilities));
            ViewBindingKt.bindingText(this.hotelFacilitiesTitle, StringHelper.getString(this.hotelFacilitiesTitle.getResources(), R.string.hotel_facilities));
            ViewBindingKt.bindingText(this.licence, StringHelper.getString(this.licence.getResources(), R.string.check_run_licence));
            // These strings come from the com.tugugu.www resource class, not com.evravia.ai.R.
            // Renaming or moving them there breaks this lookup.
            ViewBindingKt.bindingText(this.navigationText, StringHelper.getString(this.navigationText.getResources(), com.tugugu.www.R.string.navigation));
            ViewBindingKt.bindingText(this.phoneText, StringHelper.getString(this.phoneText.getResources(), R.string.phone));
            ViewBindingKt.bindingText(this.photo, StringHelper.getString(this.photo.getResources(), com.tugugu.www.R.string.album));
            ViewBindingKt.bindingText(this.photo1, StringHelper.getString(this.photo1.getResources(), com.tugugu.www.R.string.album));
            ViewBindingKt.bindingText(this.policyTitle, StringHelper.getString(this.policyTitle.getResources(), R.string.hotel_policy));
            ViewBindingKt.bindingText(this.roomCheckInTimeText, StringHelper.getString(this.roomCheckInTimeText.getResources(), R.string.room_check_in));
            ViewBindingKt.bindingText(this.roomCheckOutTimeText, StringHelper.getString(this.roomCheckOutTimeText.getResources(), R.string.room_check_out));
            ViewBindingKt.bindingText(this.roomMore, StringHelper.getString(this.roomMore.getResources(), R.string.room_check_more));
            ViewBindingKt.bindingText(this.roomTypeTitle, StringHelper.getString(this.roomTypeTitle.getResources(), R.string.room_type));
        }
    }
}
