/*
 * Builds the concrete binding for fragment_ai_camera_history_item. It assigns thirteen ids to
 * slots 1 to 13, collects the views with mapBindings, and casts each slot into the parent's
 * constructor. The root in slot 0 is passed seventh and is reached afterwards as layout_2.
 * Construction ends by marking a rebind as pending. Since the layout has no variables or observed
 * fields, later rebinds only clear the lock-guarded mDirtyFlags.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for fragment_ai_camera_history_item; the views are held as references, nothing is bound.
 */
public class FragmentAiCameraHistoryItemBindingImpl extends FragmentAiCameraHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the id order. For example, make_bg is 7 and view_pager is 13, and each
     * number is the index read in the constructor's casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.compare, 2);
        sViewsWithIds.put(R.id.compare_image, 3);
        sViewsWithIds.put(R.id.download, 4);
        sViewsWithIds.put(R.id.hd_intro, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.make_bg, 7);
        sViewsWithIds.put(R.id.next_image, 8);
        sViewsWithIds.put(R.id.no_watermark, 9);
        sViewsWithIds.put(R.id.prev_image, 10);
        sViewsWithIds.put(R.id.result, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    public FragmentAiCameraHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids. The count must exceed the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAiCameraHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match what the layout declares. For example, slot 7 (make_bg) is taken as a
        // plain View, and slot 13 as ViewPager2. The root from bindings[0] sits seventh in the
        // argument list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // layout_2 is the root here, so clearing its tag removes the lookup tag before setRootTag
        // stores this binding on the root.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Queues the first rebind, and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone marks a pending rebind, because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags atomically with respect to invalidateAll. No views are
        // written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set initially, until the constructor's invalidateAll narrows the flags to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
