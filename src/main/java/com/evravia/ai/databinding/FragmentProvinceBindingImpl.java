/*
 * Concrete binding for fragment_province. A static table gives each view id a slot, mapBindings
 * fills a 15-slot array from the root, and the private constructor casts each slot into the
 * parent's fields. Only one binding is computed, the search hint text. It is driven by a
 * dirty-flag word guarded by synchronized(this): invalidateAll sets bit 0 and asks for a rebind,
 * and executeBindings later takes and clears the flags before applying the text.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class FragmentProvinceBindingImpl extends FragmentProvinceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here; mapBindings finds those views by their binding tags,
        // and slots 3 to 14 come from these ids. For example, R.id.tab_layout maps to slot 13,
        // which the constructor casts to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.top_recycler_view_layout, 6);
        sViewsWithIds.put(R.id.top_recycler_view, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.banner_view_pager_layout2, 10);
        sViewsWithIds.put(R.id.banner_view_pager, 11);
        sViewsWithIds.put(R.id.layout_point, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.intelligent_sorting, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one past the highest slot index, 14, used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type in the parent constructor's argument order. Slot 3
        // is wrapped as a BaseSmartRvBinding only if present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.ai.utils.view.NestedViewPagerNoScroll2) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (bindings[3] != null) ? com.ai.utils.databinding.BaseSmartRvBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ai.utils.view.NestedViewPagerNoScroll2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the three views found by tag, slots 0, 1 and 2, once the
        // lookup is done.
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the search hint is applied without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used for this layout, so setting it alone marks everything stale.
                mDirtyFlags = 1L;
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
        // No variables are stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under one lock, so a concurrent invalidateAll is not
            // lost. It either lands before the read or leaves a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0 set: bind the localized search hint
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.search, com.evravia.language.utils.StringHelper.getString(this.search.getResources(), R.string.hint_input_interest_content));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
