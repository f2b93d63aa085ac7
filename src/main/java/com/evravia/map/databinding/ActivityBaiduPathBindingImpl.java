/*
 * Holds references to the identified views of the activity_baidu_path layout and keeps the
 * dirty-flag bookkeeping its base class expects, but binds no data. mapBindings walks the inflated
 * tree into a 21-slot array. The private constructor casts each slot into its base-class field,
 * tags the root and schedules a rebind whose executeBindings only clears the flags.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for activity_baidu_path; the views are held as references, nothing is bound.
 */
public class ActivityBaiduPathBindingImpl extends ActivityBaiduPathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 20 and mapBindings is asked for 21 slots; a
     * smaller count would drop the later views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout_status, 2);
        sViewsWithIds.put(R.id.bottom_layout_status_bg, 3);
        sViewsWithIds.put(R.id.bottom_layout_status_space, 4);
        sViewsWithIds.put(R.id.exit_path, 5);
        sViewsWithIds.put(R.id.free_count, 6);
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.listen_count, 8);
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.my_location, 10);
        sViewsWithIds.put(R.id.net_strength, 11);
        sViewsWithIds.put(R.id.net_strength_bg, 12);
        sViewsWithIds.put(R.id.net_strength_title, 13);
        sViewsWithIds.put(R.id.path_way, 14);
        sViewsWithIds.put(R.id.preview_all_path, 15);
        sViewsWithIds.put(R.id.record_recycler_view, 16);
        sViewsWithIds.put(R.id.report, 17);
        sViewsWithIds.put(R.id.search_edit_text, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.touch, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaiduPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityBaiduPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both these slot numbers and the base-class parameter order. For
        // example, R.id.map_view is slot 9 and becomes MapView, and a layout view of another type
        // throws ClassCastException here. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough to mark pending work; hasPendingBindings reports true until
            // executeBindings resets it.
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

    /**
     * Always false, because the layout declares no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock so a concurrent invalidateAll is not lost; the
        // value read goes unused because no view depends on data.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * With all bits set, work is pending from construction until invalidateAll narrows the value
     * to 1 and the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
