/*
 * Builds the about-us binding from one walk of the layout and writes the three protocol labels on
 * each full pass. mapBindings fills a five-slot array: slot 0 is the root, slots 1 to 3 are the
 * protocol TextViews found by their binding tags, and slot 4 is the back icon found by id.
 * invalidateAll sets the single dirty bit and schedules a pass; executeBindings takes and clears
 * the bits under lock, then sets the texts when bit 0x1 was set.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Fills the view slots of activity_about_us.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back icon needs an id lookup; the protocol views carry binding expressions and
        // are found by tag, which is why slots 1 to 3 are missing here.
        sViewsWithIds.put(R.id.icon_back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the numbered binding tags from the tagged views once they are mapped.
        this.protocolModel.setTag(null);
        this.protocolPrivate.setTag(null);
        this.protocolUser.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag and only invalidateAll sets it, so the texts are written on the
        // first pass and again after each invalidateAll, never in between.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label is looked up by id through StringHelper with the target view's resources
            // and handed to bindingText for that view.
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolUser, com.evravia.language.utils.StringHelper.getString(this.protocolUser.getResources(), R.string.protocol_user));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolPrivate, com.evravia.language.utils.StringHelper.getString(this.protocolPrivate.getResources(), R.string.protocol_private));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolModel, com.evravia.language.utils.StringHelper.getString(this.protocolModel.getResources(), R.string.protocol_model));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
