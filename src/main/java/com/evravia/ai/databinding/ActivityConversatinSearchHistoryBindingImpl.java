/*
 * Binds the conversation search history screen: a five-slot view array taken from the inflated
 * layout is handed to the superclass fields, and a binding pass then fills the title and intro
 * text views with localized strings. A single dirty flag, guarded by this object's lock, links the
 * methods. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings reads and clears it before applying the text. No variables or observable fields
 * are bound, so the strings are written again only after another invalidation.
 */
package com.evravia.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityConversatinSearchHistoryBindingImpl extends ActivityConversatinSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound text are located by ID: the included list layout goes to slot 3 and
        // the back icon to slot 4, while slots 0 to 2 hold the root, title and intro.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_include, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConversatinSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot used, 4, plus one; mapBindings walks the view tree under
        // root to fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConversatinSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass constructor's parameter order. The include is wrapped
        // with BaseSmartRvBinding.bind only when its view was found; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (TextView) bindings[2]
            , bindings[3] != null ? BaseSmartRvBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[1]
            );
        // Clears the binding tags that marked these views for mapBindings.
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links this binding to root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Sets the dirty flag so the first pass writes both strings.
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
        // The local field count passed to the superclass is 0, so there is no observed field whose
        // change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that arrives after this
            // point sets the flag again and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through StringHelper.getString with the target view's own
            // Resources and applied through bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.intro, StringHelper.getString(intro.getResources(), R.string.history_conversation_show_all));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.history_conversation));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit executeBindings tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
