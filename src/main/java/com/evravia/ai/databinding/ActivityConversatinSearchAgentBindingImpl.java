/*
 * Binds the agent search screen's views to the abstract binding and sets a localized hint and
 * title. mapBindings fills 5 slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the
 * title and search field found by binding tag, and slots 3 and 4 are the included list layout and
 * the back icon found by id. The constructor wraps slot 3 in its own binding, clears the used tags
 * and calls invalidateAll. executeBindings then clears the dirty flags under lock and, when bit
 * 0x1 is set, applies the hint and title.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityConversatinSearchAgentBindingImpl extends ActivityConversatinSearchAgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The include's root view is found by id at slot 3, then wrapped rather than cast.
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityConversatinSearchAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversatinSearchAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed through BaseSmartRvBinding.bind only when present. A null slot yields a
        // null nested binding instead of a call with null.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , bindings[3] != null ? BaseSmartRvBinding.bind((View) bindings[3]) : null
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the hint and title show without an explicit request.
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
            // Any nonzero value means pending, the all-ones start value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps an invalidateAll raised mid-execution for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localized static texts
        if ((dirtyFlags & 0x1L) != 0) {
            // The hint's string id comes from another module's resource class and is set through
            // bindingEditTextHint rather than bindingText.
            ViewBindingKt.bindingEditTextHint(this.searchEditText, StringHelper.getString(searchEditText.getResources(), com.tugugu.www.R.string.hint_input_key));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.add_agent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
