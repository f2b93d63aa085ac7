/*
 * Builds the binding for the step-two layout. A static table maps fourteen view ids to slots 1 to
 * 14, and mapBindings fills a 15-slot array from the inflated root, with the root ConstraintLayout
 * in slot 0. The private constructor then casts each slot into the matching base-class field. The
 * layout has no variables or observed fields, so the dirty flags only record whether a rebind pass
 * is pending: invalidateAll sets them, executeBindings clears them and hasPendingBindings reports
 * them.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for fragment_ai_camera_step2; the views are held as references, nothing is bound.
 */
public class FragmentAiCameraStep2BindingImpl extends FragmentAiCameraStep2Binding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include table to
     * follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. The numbering must match the cast
        // order in the private constructor, so after_image at slot 1 becomes the first ImageView
        // argument.
        sViewsWithIds.put(R.id.after_image, 1);
        sViewsWithIds.put(R.id.before_image, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.left_count, 5);
        sViewsWithIds.put(R.id.make_history, 6);
        sViewsWithIds.put(R.id.make_now, 7);
        sViewsWithIds.put(R.id.photo_recycler_view, 8);
        sViewsWithIds.put(R.id.select_size, 9);
        sViewsWithIds.put(R.id.select_style, 10);
        sViewsWithIds.put(R.id.size_recycler_view, 11);
        sViewsWithIds.put(R.id.style_recycler_view, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.upload_photo_rule, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiCameraStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one more than the highest slot index, 14, which leaves slot 0 for the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentAiCameraStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used because nothing else in the layout is tracked. During
            // construction this replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flags
            // to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
