/*
 * Concrete binding for the search history layout. It maps the inflated views into a seven-slot
 * array, hands them to the abstract constructor, then fills four labels with strings looked up
 * through StringHelper. Its state is one dirty-flag word guarded by synchronized(this).
 * invalidateAll sets bit 0 and requests a rebind; executeBindings takes and clears the word and
 * applies the texts when bit 0 was set. setVariable and onFieldChange change no state, so after
 * construction only invalidateAll marks the texts for rewriting.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class FragmentHotelSearchHistoryBindingImpl extends FragmentHotelSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no text to set are found by resource id: the two recycler views go to slots 5
        // and 6. sIncludes is null because no included layout is mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_recycler_view, 5);
        sViewsWithIds.put(R.id.hot_search_recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHotelSearchHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count. Slot 0 is the root and slots 1 to 4 hold the four labels, which
        // mapBindings finds by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order. For
        // example, historyRecyclerView comes first from slot 5 and searchRecord comes last from
        // slot 1. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate the labels and the root during mapping.
        this.hotSearch.setTag(null);
        this.hotSearchChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClearAll.setTag(null);
        this.searchRecord.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // that view.
        setRootTag(root);
        // Marks the texts dirty and schedules the first executeBindings, so hasPendingBindings is
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The word is assigned rather than OR-ed because bit 0 is the only flag
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and always reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then clearing under the lock means an invalidateAll that arrives
            // during the text updates sets the flag afresh and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the snapshot is 0x1, so all four labels are written.
        // A second pass with no new invalidateAll sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.hotSearch, com.evravia.language.utils.StringHelper.getString(hotSearch.getResources(), com.evravia.ai.R.string.hot_search));
            com.ai.utils.view.ViewBindingKt.bindingText(this.hotSearchChange, com.evravia.language.utils.StringHelper.getString(hotSearchChange.getResources(), com.evravia.ai.R.string.change_another));
            com.ai.utils.view.ViewBindingKt.bindingText(this.searchClearAll, com.evravia.language.utils.StringHelper.getString(searchClearAll.getResources(), com.evravia.ai.R.string.all_clear));
            com.ai.utils.view.ViewBindingKt.bindingText(this.searchRecord, com.evravia.language.utils.StringHelper.getString(searchRecord.getResources(), com.evravia.ai.R.string.search_record));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
