/*
 * Concrete binding for activity_suggestion that locates each view by its slot in a bindings array
 * and fills only fixed localized strings. A single bit, 0x1, marks the labels as stale.
 * invalidateAll sets that bit and requests a rebind, and executeBindings copies and clears the
 * mask under the object lock before writing. The constructor ends with invalidateAll, so the first
 * pass sets every label and the edit-field hint. After that, only another invalidateAll rewrites
 * them.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression, mapped to slots 9 to 14. Slots 0 to 8 hold the
        // views that receive text.
        sViewsWithIds.put(R.id.icon_back, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.type_recycler_view, 11);
        sViewsWithIds.put(R.id.question_flex_layout, 12);
        sViewsWithIds.put(R.id.photo_recycler_view, 13);
        sViewsWithIds.put(R.id.save_bg, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot index (14) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast's slot must
        // match the view type at that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // mboundView0, mboundView1 and mboundView5 have no public fields and are held only here,
        // for the binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Views with expressions are reset to a null tag once their references are held by this
        // binding.
        this.mboundView5.setTag(null);
        this.photoTitle.setTag(null);
        this.questionTitle.setTag(null);
        this.roastEdit.setTag(null);
        this.roastTitle.setTag(null);
        this.save.setTag(null);
        this.typeTitle.setTag(null);
        // Stores this binding on the root view, so that looking up the binding for the same view
        // later finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this assignment marks every label as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the labels still have to be written.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a call to invalidateAll during the pass
            // sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every assignment below depends on this one bit, so all the strings are written together
        // or not at all.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), com.evravia.ai.R.string.suggestion_feedback));
            // This label, and several others below, read their ids from a different R class than
            // the rest, though all of them go through StringHelper.getString.
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView5, com.evravia.language.utils.StringHelper.getString(this.mboundView5.getResources(), com.tugugu.www.R.string.remind_photo_size));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoTitle, com.evravia.language.utils.StringHelper.getString(this.photoTitle.getResources(), com.tugugu.www.R.string.feedback_photo));
            com.ai.utils.view.ViewBindingKt.bindingText(this.questionTitle, com.evravia.language.utils.StringHelper.getString(this.questionTitle.getResources(), com.evravia.ai.R.string.feedback_question));
            // roastEdit receives its string as a hint rather than as text, so anything the user
            // has typed is left as it is.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.roastEdit, com.evravia.language.utils.StringHelper.getString(this.roastEdit.getResources(), com.tugugu.www.R.string.hint_roast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roastTitle, com.evravia.language.utils.StringHelper.getString(this.roastTitle.getResources(), com.tugugu.www.R.string.roast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.save, com.evravia.language.utils.StringHelper.getString(this.save.getResources(), com.evravia.ai.R.string.submit));
            com.ai.utils.view.ViewBindingKt.bindingText(this.typeTitle, com.evravia.language.utils.StringHelper.getString(this.typeTitle.getResources(), com.evravia.ai.R.string.feedback_type));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
