/*
 * Concrete binding for activity_camera_cultural_result. It finds ten views, passes eight to the
 * superclass, keeps the root and a re-shoot label privately, and fills three labels with localized
 * text. The constructor maps the tree, clears the lookup tags on the tagged views, links the root
 * to this binding and calls invalidateAll. executeBindings then takes and clears the dirty bit
 * under the lock and writes the confirm, re-shoot and title strings. Within this class only
 * invalidateAll sets the dirty bit, so the text is written once per call to it.
 */
package com.evravia.cameraview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.R;

public class ActivityCameraCulturalResultBindingImpl extends ActivityCameraCulturalResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root, the title, the re-shoot label and confirm, which are found
        // by their binding tags. The id map covers slots 4 to 9 only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.replay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView2;

    public ActivityCameraCulturalResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraCulturalResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in name order, so slots are picked out of order here:
        // bottomLayout from slot 6, confirm from slot 3, title from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.evravia.cameraview.view.RecognitionOverlayView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.confirm.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Slot 2 has no field in the superclass, so this label is reachable only inside this
        // class, and callers cannot reach it through the binding.
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks all three labels for rewriting.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and then zeroing under the lock means an invalidateAll made during the pass
        // is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once bit 0x1 is seen, all three labels are rewritten together; there is no finer-grained
        // bit.
        if ((dirtyFlags & 0x1L) != 0) {
                // The confirm string comes from the shared utils module's R, while re_shoot and
                // select_subject_to_recognized come from this module's R.
                com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, ((com.evravia.language.utils.StringHelper.getString(confirm.getResources(), com.ai.utils.R.string.confirm))));
                com.ai.utils.view.ViewBindingKt.bindingText(this.boundView2, ((com.evravia.language.utils.StringHelper.getString(this.boundView2.getResources(), R.string.re_shoot))));
                com.ai.utils.view.ViewBindingKt.bindingText(this.title, ((com.evravia.language.utils.StringHelper.getString(title.getResources(), R.string.select_subject_to_recognized))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
