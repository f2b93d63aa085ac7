/*
 * Concrete binding for activity_my_information. Its constructor collects the layout's views into a
 * ten-slot array, hands them to the abstract parent and marks the binding dirty through
 * invalidateAll, which requests a rebind. The later executeBindings pass reads and clears the
 * dirty flag under the object's lock. While bit 0 was set, that pass writes five labels and one
 * EditText hint from localized strings through StringHelper and ViewBindingKt. With no variables
 * or observable fields, only invalidateAll sets the flag again in this class.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityMyInformationBindingImpl extends ActivityMyInformationBinding {

    /**
     * Null because no included layouts need their own bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in slots 7, 8 and 9 of the bindings array are looked up by these ids. Slots 0 to 6
        // are found through their tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.save_bg, 9);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept privately because the parent class declares no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Untitled TextView from slot 1. It receives the person_information string in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array that mapBindings fills, covering slots 0 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; for example, slot 8 becomes
        // avatar, slot 2 avatarTitle and slot 9 saveBg. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of every view taken from slots 0 to 6 once the view has been located, so
        // those views no longer carry lookup markers.
        this.avatarTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nickNameEdit.setTag(null);
        this.nickNameTitle.setTag(null);
        this.save.setTag(null);
        this.travelTags.setTag(null);
        // Ties this binding to the root view so a later lookup on the same root can find it.
        setRootTag(root);
        // This call must run after all fields are assigned, because the rebind it requests writes
        // into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag. For example, the all-ones starting value (-1) becomes
                // 1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings zeroes the flag, and true again
            // after any invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flag under the lock means an invalidateAll that arrives during
        // the writes below sets bit 0 again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 1, 1 & 1 is nonzero, and all six strings are
        // written. A second call sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.avatarTitle, com.evravia.language.utils.StringHelper.getString(this.avatarTitle.getResources(), com.evravia.ai.R.string.avatar));
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), com.evravia.ai.R.string.person_information));
            // Unlike the other five views, the nickname field gets its string through the hint
            // helper rather than bindingText.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.nickNameEdit, com.evravia.language.utils.StringHelper.getString(this.nickNameEdit.getResources(), com.evravia.ai.R.string.hint_input_nick_name));
            com.ai.utils.view.ViewBindingKt.bindingText(this.nickNameTitle, com.evravia.language.utils.StringHelper.getString(this.nickNameTitle.getResources(), com.evravia.ai.R.string.nick_name));
            com.ai.utils.view.ViewBindingKt.bindingText(this.save, com.evravia.language.utils.StringHelper.getString(this.save.getResources(), com.evravia.ai.R.string.save_modify));
            com.ai.utils.view.ViewBindingKt.bindingText(this.travelTags, com.evravia.language.utils.StringHelper.getString(this.travelTags.getResources(), com.evravia.ai.R.string.travel_tags));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): custom
        flag mapping end*/
}
