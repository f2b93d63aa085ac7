/*
 * Builds the activity_identify_image_result_detail binding from an inflated root. mapBindings
 * fills an eleven-slot array using the id table. The private constructor hands slots 1 to 10 to
 * the parent in parameter order and keeps slot 0 as the root ConstraintLayout. No variables are
 * declared, so setVariable and onFieldChange always return false, and a bind pass only resets the
 * dirty flag.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for activity_identify_image_result_detail; the views are held as references, nothing is bound.
 */
public class ActivityIdentifyImageResultDetailBindingImpl extends ActivityIdentifyImageResultDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts in the private constructor: audio_pag maps to
        // 1, which is cast to PAGView and becomes audioPag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_pag, 1);
        sViewsWithIds.put(R.id.audio_pag_bg, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.guide_listen, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.intro, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdentifyImageResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10: the ten id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityIdentifyImageResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.libpag.PAGView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted, whatever value is passed.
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
            // Reading and zeroing under the same lock keeps a concurrent invalidateAll from
            // slipping in between the two steps.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
