/*
 * Connects the hotel check layout to typed view fields and writes localized labels into six text
 * views. The public constructor walks the inflated tree with mapBindings into an 18-slot array, in
 * which slot 0 is the root, slots 7 to 17 come from sViewsWithIds and slots 1 to 6 hold the
 * labelled views found by their tags. The private constructor then passes each slot, cast to its
 * type, to the superclass. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings later takes and clears that bit under the object lock before filling the labels
 * through StringHelper and ViewBindingKt.bindingText.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHotelCheckBindingImpl extends ActivityHotelCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no label text are listed here, each at a fixed slot. A new
        // id-only view needs an unused slot and a larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 7);
        sViewsWithIds.put(R.id.icon_back, 8);
        sViewsWithIds.put(R.id.top_bg, 9);
        sViewsWithIds.put(R.id.start_time, 10);
        sViewsWithIds.put(R.id.end_time, 11);
        sViewsWithIds.put(R.id.city, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.time_locate_click, 14);
        sViewsWithIds.put(R.id.search, 15);
        sViewsWithIds.put(R.id.sort, 16);
        sViewsWithIds.put(R.id.bottom_menu, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHotelCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot used, 17, plus one, so every slot index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHotelCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , bindings[7] != null ? com.ai.utils.databinding.BaseSmartRvBinding.bind((View) bindings[7]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // Once the labels and the root are held in fields, the tags that located them during
        // mapping are cleared.
        this.area.setTag(null);
        this.level.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.order.setTag(null);
        this.searchHint.setTag(null);
        this.top.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Runs last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all six labels, so any invalidation rewrites all of
                // them.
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
        // The superclass was given a local field count of 0, so no observed field exists that
        // could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means an invalidateAll that arrives while labels
            // are being written sets the bit again and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so 0x1 & 0x1 is nonzero and every label is
        // written; a later pass with no new invalidation reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingKt.bindingText(this.area, StringHelper.getString(this.area.getResources(), R.string.location_area));
            ViewBindingKt.bindingText(this.level, StringHelper.getString(this.level.getResources(), R.string.price_and_star_level));
            ViewBindingKt.bindingText(this.more, StringHelper.getString(this.more.getResources(), com.tugugu.www.R.string.more));
            ViewBindingKt.bindingText(this.order, StringHelper.getString(this.order.getResources(), R.string.order));
            ViewBindingKt.bindingText(this.searchHint, StringHelper.getString(this.searchHint.getResources(), R.string.hotel_name));
            ViewBindingKt.bindingText(this.top, StringHelper.getString(this.top.getResources(), R.string.top));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
