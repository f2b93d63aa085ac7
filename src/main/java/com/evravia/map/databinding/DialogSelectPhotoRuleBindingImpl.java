/*
 * Connects the views of a dialog layout to data binding and fills five text views with localized
 * strings. The public constructor collects eleven views with mapBindings, passes them by position
 * to the superclass, clears their lookup tags and calls invalidateAll. That sets the single dirty
 * bit and asks for a rebind. executeBindings later reads and clears the bit under the object's
 * lock and, if the bit was set, writes the strings. With no variables or observed fields, only
 * invalidateAll causes the texts to be written again.
 */
package com.evravia.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.R;

public class DialogSelectPhotoRuleBindingImpl extends DialogSelectPhotoRuleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by tag fill slots six to ten of the bindings
        // array, while slots zero to five hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.circle1, 7);
        sViewsWithIds.put(R.id.circle2, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }
    /**
     * Starts with every bit set, but the constructor narrows it to 0x1 through invalidateAll, the
     * only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public DialogSelectPhotoRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSelectPhotoRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is taken by cast from a fixed slot in superclass parameter order, so slot 4
        // becomes cancel, slot 0 becomes layoutRoot and slot 9 becomes line.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only the tag-located views in slots zero to five have their tags cleared; the id-located
        // views in slots six to ten are left alone.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.layoutRoot.setTag(null);
        this.tips1.setTag(null);
        this.tips2.setTag(null);
        this.title.setTag(null);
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
            // Copying and clearing under the lock means an invalidateAll that arrives during
            // binding sets the bit again and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags hold 1, so 1 & 1 is nonzero and the texts are written; a
        // later call with flags at 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.cancel, com.evravia.language.utils.StringHelper.getString(cancel.getResources(),R.string.refuse));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(confirm.getResources(),R.string.agree));
            com.ai.utils.view.ViewBindingKt.bindingText(this.tips1, com.evravia.language.utils.StringHelper.getString(tips1.getResources(),R.string.ai_camera_tips_1));
            com.ai.utils.view.ViewBindingKt.bindingText(this.tips2, com.evravia.language.utils.StringHelper.getString(tips2.getResources(),R.string.ai_camera_tips_2));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(),R.string.tips));
        }
    }
}
