/*
 * Finds the detail dialog's views and, on each full rebind, writes localized strings into four
 * text views: aiCamera, clockIn, guide and an unexposed one at slot 4. The private constructor
 * receives a 13-slot array from mapBindings, passes twelve views to the superclass, keeps the slot
 * 4 view itself, clears tags and calls invalidateAll. invalidateAll sets the one dirty bit and
 * requests a rebind. executeBindings takes and clears that bit under the lock, then writes the
 * strings. No variables or observable fields feed this binding in the shown code.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public class DialogMapDetailBindingImpl extends DialogMapDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 5 to 12: layout, line, image, video, name, audio, content and
        // guide_bg. Slot 0 is the root, and slots 1 to 4 are guide, aiCamera, clockIn and
        // mboundView4, the views whose text executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.video, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.audio, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.guide_bg, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogMapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 matches slots 0 to 12, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ai.utils.audio.MyVideo) bindings[8]
            );
        // Tags on the text-bearing views and the root are reset to null once mapping is done.
        this.aiCamera.setTag(null);
        this.clockIn.setTag(null);
        this.guide.setTag(null);
        // This assignment can happen only after super(...), because mboundView4 belongs to the
        // subclass.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView.setTag(null);
        // Links this binding to root, then queues the first bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked so it agrees with executeBindings, which clears the flags under
            // the same monitor.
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
        // With no cases, every local field id falls through to false, so no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock. An invalidateAll arriving later sets
            // bit 0 again and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0 exists. When it is not set, this pass leaves every view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is fetched through its own view's Resources each time bit 0 is set, so
            // the text is re-read after every invalidateAll.
            com.ai.utils.view.ViewBindingKt.bindingText(this.aiCamera, com.evravia.language.utils.StringHelper.getString(this.aiCamera.getResources(), com.evravia.map.R.string.ai_camera));
            com.ai.utils.view.ViewBindingKt.bindingText(this.clockIn, com.evravia.language.utils.StringHelper.getString(this.clockIn.getResources(), com.evravia.map.R.string.clock_in));
            com.ai.utils.view.ViewBindingKt.bindingText(this.guide, com.evravia.language.utils.StringHelper.getString(this.guide.getResources(), com.evravia.map.R.string.guide));
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView4, com.evravia.language.utils.StringHelper.getString(this.mboundView4.getResources(), com.evravia.map.R.string.guide_to_guide_into));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
