/*
 * Binds the personal-information settings layout. The views are collected into a seven-slot array:
 * five go to the base class fields, the root and slot 1 stay private, and every view except the
 * back icon gets a label. Creation sets the single dirty bit and schedules a rebind.
 * executeBindings then reads and clears the flags under the lock and, when bit 0x1 is set, writes
 * the five label strings through StringHelper.getString and bindingText. Nothing else changes
 * state, since the layout has no variables or observed fields.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivitySettingPersonalInfoBindingImpl extends ActivitySettingPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon_back is the only view found by id rather than by binding tag. It takes slot 6,
        // after tagged slots 0 to 5, which is why the array has seven slots.
        sViewsWithIds.put(R.id.icon_back, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters. For example, bindings[4] becomes
        // equipmentAndLocationInformation, bindings[6] (the icon_back slot from the static table)
        // becomes iconBack, and bindings[3] becomes userIdentityInformation.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the six tagged views have their tags cleared; iconBack, reached by id, is skipped
        // here just as it is in executeBindings.
        this.equipmentAndLocationInformation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.personalInformation.setTag(null);
        this.userBehaviorInformation.setTag(null);
        this.userIdentityInformation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag executeBindings reads; calling this again before a rebind runs
                // leaves the flags unchanged.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first rebind clears the flags.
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
            // Taking a snapshot under the lock means an invalidateAll arriving during the writes
            // below schedules another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.ai.utils.view.ViewBindingKt.bindingText(this.equipmentAndLocationInformation, com.evravia.language.utils.StringHelper.getString(this.equipmentAndLocationInformation.getResources(), R.string.equipment_and_location_information));
                // The title at slot 1 shows the same checklist string that the main settings
                // screen puts on its personalInformation view.
                com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), R.string.personal_information_collection_checklist));
                com.ai.utils.view.ViewBindingKt.bindingText(this.personalInformation, com.evravia.language.utils.StringHelper.getString(this.personalInformation.getResources(), R.string.personal_information));
                com.ai.utils.view.ViewBindingKt.bindingText(this.userBehaviorInformation, com.evravia.language.utils.StringHelper.getString(this.userBehaviorInformation.getResources(), R.string.user_behavior_information));
                com.ai.utils.view.ViewBindingKt.bindingText(this.userIdentityInformation, com.evravia.language.utils.StringHelper.getString(this.userIdentityInformation.getResources(), R.string.user_identity_information));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
