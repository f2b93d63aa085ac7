/*
 * Finds the five views of dialog_my_card_rule and sets the close label once from a localized
 * string. The constructor fills a five-slot array, hands the views to the parent in its parameter
 * order, clears the tags on close and the root, and calls invalidateAll, which sets dirty bit 0x1
 * and requests a rebind. executeBindings consumes the bit and writes the label. Title and intro
 * are found by id but get no text here, so any content for them has to be set elsewhere.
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
 * Fills the view slots of dialog_my_card_rule.
 */
public class DialogMyCardRuleBindingImpl extends DialogMyCardRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout, title and intro take slots 2, 3 and 4 by id. Slots 0 (layoutRoot) and 1 (close)
        // come from tags that the constructor clears.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.intro, 4);
    }

    public DialogMyCardRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4. It has to grow if a view with a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMyCardRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters (close, intro, layout, layoutRoot, title), so
        // the slot numbers jump around: 1, 4, 2, 0, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views need clearing. setRootTag then links this binding to the root
        // view.
        this.close.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it controls the close label.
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
        // No variable is kept, so the id and value are ignored and true is returned every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observed fields, so nothing can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock so an invalidation during the update
        // survives for the next pass. For example, 0x1 after construction gives 1 & 1 = 1, so
        // close gets the confirm string and the flags stay 0 afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.close, com.evravia.language.utils.StringHelper.getString(this.close.getResources(), R.string.confirm));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
