/*
 * Wires the city detail screen's 28 view slots into the superclass fields and, on each binding
 * pass, sets three text views to localized strings. mapBindings fills the slot array from the
 * root. Slots 4 to 27 are found by the ID map below. Slot 0 is the root, and slots 1 to 3 are
 * guide, licence and giftCheckAll, the views that receive text. A dirty flag guarded by this
 * object's lock connects invalidateAll, hasPendingBindings and executeBindings, so an invalidation
 * causes one pass that writes the strings and clears the flag.
 */
package com.evravia.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityHomeCityDetailBindingImpl extends ActivityHomeCityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends an ID to its slot. For example, R.id.icon_back maps to slot 24, which
        // the constructor passes on as iconBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.price_intro, 8);
        sViewsWithIds.put(R.id.layout_point, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.tag_list, 11);
        sViewsWithIds.put(R.id.intro, 12);
        sViewsWithIds.put(R.id.distance, 13);
        sViewsWithIds.put(R.id.like, 14);
        sViewsWithIds.put(R.id.middle_banner_bg, 15);
        sViewsWithIds.put(R.id.middle_banner_avatar, 16);
        sViewsWithIds.put(R.id.middle_banner_name, 17);
        sViewsWithIds.put(R.id.middle_banner_intro, 18);
        sViewsWithIds.put(R.id.detail_recycler_view, 19);
        sViewsWithIds.put(R.id.function_name, 20);
        sViewsWithIds.put(R.id.function_recycler_view, 21);
        sViewsWithIds.put(R.id.rule_name, 22);
        sViewsWithIds.put(R.id.rule, 23);
        sViewsWithIds.put(R.id.icon_back, 24);
        sViewsWithIds.put(R.id.bottom_bg, 25);
        sViewsWithIds.put(R.id.gift_title, 26);
        sViewsWithIds.put(R.id.gift_recycler_view, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeCityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots is the highest index, 27, plus one, covering the root and all 27 view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bannerViewPager comes
        // first from slot 5, and bottomBg second from slot 25. A slot number that does not match
        // its parameter would wire the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags on the three text views and on the root; the tags only let
        // mapBindings locate them.
        this.giftCheckAll.setTag(null);
        this.guide.setTag(null);
        this.licence.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the flag so the first pass writes all three strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so assigning it covers every binding
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidation until executeBindings clears the flag.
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
        // The local field count is 0, so no observed field can report a change that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidation that comes later sets
            // the flag again for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through StringHelper.getString with the target view's
            // Resources and applied with bindingText. The strings come from this module's R class
            // and from another package's R class.
            com.ai.utils.view.ViewBindingKt.bindingText(this.giftCheckAll, StringHelper.getString(giftCheckAll.getResources(), R.string.check_all));
            com.ai.utils.view.ViewBindingKt.bindingText(this.guide, StringHelper.getString(guide.getResources(), com.tugugu.www.R.string.navigation));
            com.ai.utils.view.ViewBindingKt.bindingText(this.licence, StringHelper.getString(licence.getResources(), R.string.check_run_licence));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
