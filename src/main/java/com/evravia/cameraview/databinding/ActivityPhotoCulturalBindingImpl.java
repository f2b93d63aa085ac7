/*
 * Concrete binding for activity_photo_cultural. It collects fourteen views into slots, passes
 * twelve to the superclass, keeps the root and one heading label privately, and on each binding
 * pass sets four labels to localized strings. Construction clears the lookup tags on every tagged
 * view, records the binding on the root and calls invalidateAll. executeBindings later reads and
 * clears that single dirty bit under a lock. Because setVariable and onFieldChange do nothing, the
 * labels are only rewritten after another invalidateAll.
 */
package com.evravia.cameraview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.cameraview.R;

public class ActivityPhotoCulturalBindingImpl extends ActivityPhotoCulturalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 13 are found by id. Slots 0 to 4 (root, heading, exhibit identify, nameplate
        // identify, album) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.focusBox, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.intro, 10);
        sViewsWithIds.put(R.id.exhibit_identify_line, 11);
        sViewsWithIds.put(R.id.nameplate_identify_line, 12);
        sViewsWithIds.put(R.id.take_photo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;

    public ActivityPhotoCulturalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, matching indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoCulturalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parameters: album is the first parameter but comes
        // from slot 4, camera comes from slot 7, and takePhoto, the last, comes from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // These clears cover all five tag-found views, the root and the heading included, once
        // mapBindings no longer needs the tags.
        this.album.setTag(null);
        this.exhibitIdentify.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Slot 1 has no public field, so only executeBindings sets this heading's text.
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.nameplateIdentify.setTag(null);
        setRootTag(root);
        // The first pass fills all four labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers every label in this layout.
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
        // No observable fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps an invalidateAll made during the pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the test passes and the flags are already 0;
        // hasPendingBindings then reports false until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each label uses its own Resources for the StringHelper lookup; album gets the
                // album string.
                com.ai.utils.view.ViewBindingKt.bindingText(this.album, ((com.evravia.language.utils.StringHelper.getString(album.getResources(), R.string.album))));
                com.ai.utils.view.ViewBindingKt.bindingText(this.exhibitIdentify, ((com.evravia.language.utils.StringHelper.getString(exhibitIdentify.getResources(), R.string.exhibit_identify))));
                // The private heading from slot 1 gets cultural_relics_identify.
                com.ai.utils.view.ViewBindingKt.bindingText(this.boundView1, ((com.evravia.language.utils.StringHelper.getString(this.boundView1.getResources(), R.string.cultural_relics_identify))));
                com.ai.utils.view.ViewBindingKt.bindingText(this.nameplateIdentify, ((com.evravia.language.utils.StringHelper.getString(nameplateIdentify.getResources(), R.string.nameplate_identify))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
