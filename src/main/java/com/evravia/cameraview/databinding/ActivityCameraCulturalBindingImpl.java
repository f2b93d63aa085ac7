/*
 * Concrete binding for activity_camera_cultural. It finds fifteen views once, passes fourteen to
 * the superclass and keeps the root itself, and on each binding pass sets the title to a localized
 * string. The constructor maps the view tree into a slot array, hands the slots to the parent
 * constructor, clears the tags used to find them, and calls invalidateAll. invalidateAll sets a
 * single dirty bit and asks for a rebind, and executeBindings later takes that bit under the same
 * lock. With no variables or observable fields, the text is only rewritten after another
 * invalidateAll.
 */
package com.evravia.cameraview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.R;

public class ActivityCameraCulturalBindingImpl extends ActivityCameraCulturalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is the title; both are found by their binding tags rather than by id, so the
        // id slots start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.icon_back, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.focusBox, 7);
        sViewsWithIds.put(R.id.focus, 8);
        sViewsWithIds.put(R.id.intro, 9);
        sViewsWithIds.put(R.id.take_photo, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.bottom_bg, 12);
        sViewsWithIds.put(R.id.arrow, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityCameraCulturalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, covering indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCameraCulturalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here into the parent's parameter order: arrow is slot 13, camera is
        // slot 2 and title is slot 1. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.ai.utils.view.LockableRecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and the title for mapBindings.
        this.boundView0.setTag(null);
        this.title.setTag(null);
        // Records this binding on the root, so that looking up the binding for that view returns
        // this object.
        setRootTag(root);
        // Schedules the first pass that writes the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just bit 0x1, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the library's next rebind, so several invalidations before
        // then collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout has no observable fields, matching the 0 passed to the
        // parent.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: the layout declares no variables, yet any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll arriving while the
        // views are updated then sets the bit again and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags hold 0x1, so 0x1 & 0x1 is nonzero and the title is written
        // once; the flags are then 0 and hasPendingBindings returns false.
        if ((dirtyFlags & 0x1L) != 0) {
                // Looks up hot_relics through StringHelper, using the title's own Resources, and
                // hands the text to bindingText.
                com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(), R.string.hot_relics));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
