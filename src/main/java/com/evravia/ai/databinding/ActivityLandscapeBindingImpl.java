/*
 * Fills the landscape binding's view fields from an inflated view tree and sets localized text on
 * five of its text views. The public constructor has mapBindings walk the tree into a 13-slot
 * array. The private constructor then casts each slot to its field, clears the lookup tags and
 * marks the binding dirty. invalidateAll and executeBindings share mDirtyFlags under this object's
 * lock. The first sets bit 0 and requests a rebind; the second takes and clears the flags and, if
 * bit 0 was set, reloads the strings.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityLandscapeBindingImpl extends ActivityLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve, so only the id map below is passed to
        // mapBindings.
        sIncludes = null;
        // Maps view ids to array slots for views found by id. Slot 0 holds the root and slots 1 to
        // 5 hold the tagged text views, so the ids start at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.largeImageView, 6);
        sViewsWithIds.put(R.id.top_bg, 7);
        sViewsWithIds.put(R.id.icon_back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.layout_more, 10);
        sViewsWithIds.put(R.id.folder, 11);
        sViewsWithIds.put(R.id.chat_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used (12, chatView), so every index read in the
        // private constructor lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false. Arguments follow the parent constructor's order; for
        // example, slot 5 becomes exit and slot 1 becomes path.
        super(bindingComponent, root, 0
            , (com.evravia.chat.view.ChatDialogView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.evravia.ai.view.MapView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the root and slots 1 to 5, so these views
        // carry no leftover binding tags.
        this.exit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreIcon.setTag(null);
        this.path.setTag(null);
        this.suggestion.setTag(null);
        this.wc.setTag(null);
        // Stores this binding on the root view so the library can return it when the same view is
        // looked up later.
        setRootTag(root);
        // Placed after every field is assigned, because executeBindings reads those fields when
        // the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings taking and clearing the
        // flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, not only bit 0, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a flag set while the texts are being
        // applied survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag tested. Since invalidateAll sets it, each full invalidation
        // reloads all five strings through StringHelper, using each view's own resources.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.exit, com.evravia.language.utils.StringHelper.getString(this.exit.getResources(), com.evravia.ai.R.string.exit));
            // This string id comes from a different R class than the other four.
            com.ai.utils.view.ViewBindingKt.bindingText(this.moreIcon, com.evravia.language.utils.StringHelper.getString(this.moreIcon.getResources(), com.tugugu.www.R.string.more));
            com.ai.utils.view.ViewBindingKt.bindingText(this.path, com.evravia.language.utils.StringHelper.getString(this.path.getResources(), com.evravia.ai.R.string.route));
            com.ai.utils.view.ViewBindingKt.bindingText(this.suggestion, com.evravia.language.utils.StringHelper.getString(this.suggestion.getResources(), com.evravia.ai.R.string.suggestion));
            com.ai.utils.view.ViewBindingKt.bindingText(this.wc, com.evravia.language.utils.StringHelper.getString(this.wc.getResources(), com.evravia.ai.R.string.record_wc));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
