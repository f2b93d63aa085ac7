/*
 * Wires the clock-in screen's views into the abstract binding and sets its localized title. The
 * runtime collects the views into a 7-slot array: slot 0 is the root ConstraintLayout, slot 1 the
 * tagged title, and slots 2 to 6 come from the id table. The constructor passes them to the
 * superclass, clears the consumed tags and calls invalidateAll. That call marks bit 0x1 dirty and
 * requests a rebind. executeBindings then clears the flags under lock and, for that bit, writes
 * the title text.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityClockInBindingImpl extends ActivityClockInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 go to the tagged root and title. The highest slot, 6,
        // is why mapBindings is sized 7.
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.city_select, 4);
        sViewsWithIds.put(R.id.top_bg_bottom_space, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityClockInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (Space) bindings[5]
            );
        // The root layout is kept only here; no public field exposes it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Triggers the first bind, so the title is set without outside help.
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
            // The all-ones start value also counts, so the binding reads as pending before its
            // first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, and every call reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so change notifications never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps an invalidateAll from another thread
        // from being swallowed between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localized static texts
        if ((dirtyFlags & 0x1L) != 0) {
            // The string comes from StringHelper with the title's Resources and is applied through
            // bindingText.
            ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.me_clock_in));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
