/*
 * Binds an ExploreFootPrintItemData to the explore footprint card. Its name goes to the title, its
 * date to the time view and its checkin into a formatted location line, while the review view gets
 * a fixed string. setData stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the object lock. It refreshes the three item
 * views on bit 0x1 or 0x2, and the review text only on 0x2, which invalidateAll sets.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.ai.model.ExploreFootPrintData;
import com.evravia.language.utils.StringHelper;

public class ItemExploreFootBindingImpl extends ItemExploreFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg, view_pager and layout_point carry no binding tag, so they are found by id into slots
        // 5 to 7, after the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.layout_point, 7);
    }
    /**
     * Root layout at slot 0, kept so its tag can be cleared; it is not exposed to callers.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExploreFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 come from tags and 5 to 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExploreFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is title, 2 is time, 3 is location and 4 is review; these indexes must follow the
        // layout's tag numbers.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Only tagged views have their tags cleared; the three views found by id are left alone.
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.review.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass also writes the review label.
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
        // Id 1 is the item variable; any other id returns false.
        if (1 == variableId) {
            setData((ExploreFootPrintData.ExploreFootPrintItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExploreFootPrintData.ExploreFootPrintItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable can request a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps the bit from a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreFootPrintData.ExploreFootPrintItemData Data = mData;
        java.lang.String dataDate = null;
        java.lang.String dataName = null;
        java.lang.String dataCheckin = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, date, name and checkin stay null and are passed on as null.
                if (Data != null) {
                    // read data.date
                    dataDate = Data.getDate();
                    // read data.name
                    dataName = Data.getName();
                    // read data.checkin
                    dataCheckin = Data.getCheckin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The location line is built from the checked_foot_locate string, read through the
            // view's resources, together with the checkin value; the helper does the formatting.
            ViewBindingKt.bindingTextFormatText(this.location, StringHelper.getString(location.getResources(), com.ai.utils.R.string.checked_foot_locate), dataCheckin);
            ViewBindingKt.bindingTime(this.time, dataDate);
            ViewBindingKt.bindingText(this.title, dataName);
        }
        // Runs on bit 0x2 only. After a setData alone the flags are 0x1, and 0x1 & 0x2 = 0, so the
        // fixed review label is not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingKt.bindingText(this.review, StringHelper.getString(review.getResources(), com.evravia.ai.R.string.review_clock_in));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
