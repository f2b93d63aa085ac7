/*
 * Fills the phone login binding's six view fields from an inflated tree. It then sets a localized
 * hint on the phone number field and localized text on the title and next views. The public
 * constructor has mapBindings build a 7-slot array, and the private constructor casts the slots
 * into fields, clears the lookup tags and marks the binding dirty. invalidateAll sets bit 0 of
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears the
 * flags in the same lock and, if bit 0 was set, applies the three strings.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id map feeds mapBindings.
        sIncludes = null;
        // Slots 4 to 6 are views found by id. Slot 0 is the root and slots 1 to 3 are the tagged
        // views that receive strings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.phone_number_bg, 5);
        sViewsWithIds.put(R.id.country_code, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used, 6 for countryCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent
        // constructor's order; for example, slot 6 becomes countryCode and slot 1 becomes title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings read from the root and slots 1 to 3, so no binding tags
        // remain on them.
        this.editPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later lookup on it can return the same
        // binding.
        setRootTag(root);
        // Comes after the fields are assigned, because executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag executeBindings tests.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag raised during
            // the updates waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The phone field gets a hint, not text, so whatever the user typed stays in place
            // when the binding reruns.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.editPhoneNumber, com.evravia.language.utils.StringHelper.getString(this.editPhoneNumber.getResources(), com.evravia.ai.R.string.hint_login_phone_number));
            com.ai.utils.view.ViewBindingKt.bindingText(this.next, com.evravia.language.utils.StringHelper.getString(this.next.getResources(), com.evravia.ai.R.string.next_step));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.ai.R.string.login_phone));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
