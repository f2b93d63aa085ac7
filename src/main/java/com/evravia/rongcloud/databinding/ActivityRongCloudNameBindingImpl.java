/*
 * Fills in the fixed texts of the nickname editing screen and gives the parent class its seven
 * views. The constructor maps the layout into seven slots, passes them in the parent's parameter
 * order, and clears the binding tags. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings then reads and clears that bit under the lock and writes the confirm, intro and
 * title strings. No variables are bound, so these texts are written only when the bit is set
 * again.
 */
package com.evravia.rongcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.language.utils.StringHelper;
import com.evravia.rongcloud.R;

public class ActivityRongCloudNameBindingImpl extends ActivityRongCloudNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are located by id; slots 0 to 3 are found through view tags.
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.remove, 6);
    }

    public ActivityRongCloudNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6; adding a slot needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRongCloudNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order: confirm is slot 3,
        // editText 5, iconBack 4, intro 2, layoutRoot 0, remove 6 and title 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-located views are reset; editText, iconBack and remove were found by id and
        // keep their tags.
        this.confirm.setTag(null);
        this.intro.setTag(null);
        this.layoutRoot.setTag(null);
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
        // No variables belong to this layout; any id is reported as set and nothing is stored.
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
            // Copying and zeroing under the lock means an invalidateAll that arrives during the
            // pass is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Each string is looked up through StringHelper using the Resources of the view that
            // receives it.
            ViewBindingKt.bindingText(this.confirm, StringHelper.getString(this.confirm.getResources(), com.ai.utils.R.string.confirm));
            ViewBindingKt.bindingText(this.intro, StringHelper.getString(this.intro.getResources(), R.string.edit_group_nickname_intro));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.edit_group_nickname));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
