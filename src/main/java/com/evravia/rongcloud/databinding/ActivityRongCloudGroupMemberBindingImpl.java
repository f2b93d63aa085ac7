/*
 * Binds the group-member screen's views to typed fields and writes fixed text into its search box
 * hint and title. The constructor maps the view tree into six slots, hands them to the parent
 * constructor, then marks the binding dirty. executeBindings later reads and clears the single
 * dirty bit and applies both strings. No variables or observable fields exist here, so after the
 * first pass only another invalidateAll makes it write again.
 */
package com.evravia.rongcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.ai.utils.view.ViewBindingKt;
import com.evravia.language.utils.StringHelper;
import com.evravia.rongcloud.R;

public class ActivityRongCloudGroupMemberBindingImpl extends ActivityRongCloudGroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are located by view id; slots 0 to 2 are found through their view tags
        // during mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.recycler_view_search, 5);
    }

    public ActivityRongCloudGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 has to exceed the highest slot index used below, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRongCloudGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is an included layout wrapped in its own binding; if it is absent, the field
        // receives null instead of a binding, so callers must check it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[3] != null) ? BaseSmartRvBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the tag-located views; the id-located
        // views (slots 3 to 5) are left as they are.
        this.editText.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the pass that writes the strings.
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
        // This layout declares no variables, so every id is reported as set and nothing is stored.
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
            // The flags are copied and zeroed under the lock, so an invalidateAll that arrives
            // during the pass is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both texts are looked up through StringHelper from the target view's own Resources,
            // so they follow that view's configuration.
            ViewBindingKt.bindingEditTextHint(this.editText, StringHelper.getString(this.editText.getResources(), com.ai.utils.R.string.hint_input_key));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.group_members));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
