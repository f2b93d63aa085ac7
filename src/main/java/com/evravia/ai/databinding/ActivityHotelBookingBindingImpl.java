/*
 * Concrete binding for R.layout.activity_hotel_booking. It locates all 41 views in one mapBindings
 * pass, hands them to ActivityHotelBookingBinding's constructor, and writes five fixed labels from
 * localized strings. Only the views in slots 1 to 5 get text; the rest are passed on as plain
 * references. The constructor ends with invalidateAll, which sets the single dirty bit.
 * executeBindings reads and clears that bit under the instance lock. No variables or observable
 * fields exist, so that bit is the only trigger for a rebind.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHotelBookingBindingImpl extends ActivityHotelBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 6 to 40 to views without expressions. For example, R.id.banner_1 goes to
        // slot 39, which the constructor passes as the third view argument, so it ends up in
        // banner1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.locate_info_layout, 10);
        sViewsWithIds.put(R.id.locate_info_intro, 11);
        sViewsWithIds.put(R.id.locate_info_address, 12);
        sViewsWithIds.put(R.id.locate_bg, 13);
        sViewsWithIds.put(R.id.search_bg, 14);
        sViewsWithIds.put(R.id.locate, 15);
        sViewsWithIds.put(R.id.locate_my, 16);
        sViewsWithIds.put(R.id.search_text, 17);
        sViewsWithIds.put(R.id.search_arrow, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.time_bg, 21);
        sViewsWithIds.put(R.id.time_start, 22);
        sViewsWithIds.put(R.id.time_start_info, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.time_end, 25);
        sViewsWithIds.put(R.id.time_end_info, 26);
        sViewsWithIds.put(R.id.time_night, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.room_bg, 29);
        sViewsWithIds.put(R.id.room_count, 30);
        sViewsWithIds.put(R.id.adult_count, 31);
        sViewsWithIds.put(R.id.child_count, 32);
        sViewsWithIds.put(R.id.line4, 33);
        sViewsWithIds.put(R.id.level_bg, 34);
        sViewsWithIds.put(R.id.level, 35);
        sViewsWithIds.put(R.id.level_arrow, 36);
        sViewsWithIds.put(R.id.line5, 37);
        sViewsWithIds.put(R.id.check_space, 38);
        sViewsWithIds.put(R.id.banner_1, 39);
        sViewsWithIds.put(R.id.banner_2, 40);
    }
    /**
     * The root ConstraintLayout from slot 0. The parent class has no field for it, so it is held
     * here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is read. The constructor replaces this all-ones start value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHotelBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indexes 0 to 40, the highest index used by the map and the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityHotelBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: adultCount takes slot 31,
        // banner slot 6, check slot 5 and city slot 1. Swapping two entries of the same type would
        // still compile but store the wrong view. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // These five TextViews and the root were found through their layout tags. Clearing the
        // tags leaves setTag free for other code.
        this.check.setTag(null);
        this.city.setTag(null);
        this.levelHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchHint.setTag(null);
        this.searchTitle.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the labels appear on the first pass.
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
        // No variables are declared, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A concurrent invalidateAll then sets
        // the bit again and asks for another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only true after an invalidateAll. A repeated pass without one leaves the labels as they
        // are.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.bindingText(this.check, StringHelper.getString(this.check.getResources(), R.string.search_for_hotels));
            ViewBindingKt.bindingText(this.city, StringHelper.getString(this.city.getResources(), R.string.city));
            ViewBindingKt.bindingText(this.levelHint, StringHelper.getString(this.levelHint.getResources(), R.string.price_and_star_level));
            // searchHint and searchTitle are both given the text of R.string.hotel_search_info.
            ViewBindingKt.bindingText(this.searchHint, StringHelper.getString(this.searchHint.getResources(), R.string.hotel_search_info));
            ViewBindingKt.bindingText(this.searchTitle, StringHelper.getString(this.searchTitle.getResources(), R.string.hotel_search_info));
        }
    }
}
