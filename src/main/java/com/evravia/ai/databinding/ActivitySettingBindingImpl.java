/*
 * Binds the settings screen's layout. A static table gives array slots to views known only by id,
 * and the constructor takes every view out of the array that mapBindings fills, clears the binding
 * tags on the views it labels, and marks everything dirty. invalidateAll and executeBindings share
 * mDirtyFlags under the object's lock. When a rebind runs, eleven text views each receive a string
 * looked up through StringHelper.getString and applied with bindingText. The layout has no
 * variables or observable fields, so the single dirty bit, set at creation or by invalidateAll, is
 * the only trigger for setting text.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag get slots 12 to 17, after the twelve tagged
        // views in slots 0 to 11. Together they fill the 18-element array requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 12);
        sViewsWithIds.put(R.id.version_name, 13);
        sViewsWithIds.put(R.id.version_item_arrow, 14);
        sViewsWithIds.put(R.id.exit_service_float_switch, 15);
        sViewsWithIds.put(R.id.app_personalized_recommendations_switch, 16);
        sViewsWithIds.put(R.id.login_out_bg, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-slot array, which the private
        // constructor below casts slot by slot. A slot number changed here or in sViewsWithIds
        // without the other would cast the wrong view into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared on exactly the twelve tagged views, including the root and slot 1,
        // which removes the layout's binding tag strings. The six id-only views carry no binding
        // tag and are not touched.
        this.appPersonalizedRecommendations.setTag(null);
        this.cancelAccount.setTag(null);
        this.checkVersion.setTag(null);
        this.clearCache.setTag(null);
        this.exitServiceFloat.setTag(null);
        this.languageSelect.setTag(null);
        this.loginOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.personalInformation.setTag(null);
        this.privacyManagement.setTag(null);
        this.thirdPartyInformation.setTag(null);
        // Attaching this binding to the root view lets later lookups from that root return this
        // instance instead of building another.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind, so every
        // label gets its text even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a rebind cannot read and clear the
        // flags while they are being set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and the method reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. An invalidateAll arriving during the
        // text updates below therefore sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only one tested. Once a pass has zeroed the flags, a second
        // executeBindings sets no text until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
                com.ai.utils.view.ViewBindingKt.bindingText(this.appPersonalizedRecommendations, com.evravia.language.utils.StringHelper.getString(this.appPersonalizedRecommendations.getResources(), R.string.app_personalized_recommendations));
                com.ai.utils.view.ViewBindingKt.bindingText(this.cancelAccount, com.evravia.language.utils.StringHelper.getString(this.cancelAccount.getResources(), R.string.cancel_account));
                com.ai.utils.view.ViewBindingKt.bindingText(this.checkVersion, com.evravia.language.utils.StringHelper.getString(this.checkVersion.getResources(), R.string.check_version));
                com.ai.utils.view.ViewBindingKt.bindingText(this.clearCache, com.evravia.language.utils.StringHelper.getString(this.clearCache.getResources(), R.string.clear_cache));
                com.ai.utils.view.ViewBindingKt.bindingText(this.exitServiceFloat, com.evravia.language.utils.StringHelper.getString(this.exitServiceFloat.getResources(), R.string.exit_service_float));
                com.ai.utils.view.ViewBindingKt.bindingText(this.languageSelect, com.evravia.language.utils.StringHelper.getString(this.languageSelect.getResources(), R.string.language_select));
                com.ai.utils.view.ViewBindingKt.bindingText(this.loginOut, com.evravia.language.utils.StringHelper.getString(this.loginOut.getResources(), R.string.login_out));
                // Slot 1 has no public field and is held privately as mboundView1; it receives the
                // settings title string.
                com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), R.string.setting));
                com.ai.utils.view.ViewBindingKt.bindingText(this.personalInformation, com.evravia.language.utils.StringHelper.getString(this.personalInformation.getResources(), R.string.personal_information_collection_checklist));
                com.ai.utils.view.ViewBindingKt.bindingText(this.privacyManagement, com.evravia.language.utils.StringHelper.getString(this.privacyManagement.getResources(), R.string.privacy_management));
                com.ai.utils.view.ViewBindingKt.bindingText(this.thirdPartyInformation, com.evravia.language.utils.StringHelper.getString(this.thirdPartyInformation.getResources(), R.string.list_of_third_party_shared_information));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
