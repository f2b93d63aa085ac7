/*
 * Binds the privacy-management layout. mapBindings collects 27 views into an array, and the
 * constructor casts them into the base class's twenty-five fields and two private ones, clears
 * tags on the tagged views and marks the bindings dirty. executeBindings later reads and clears
 * mDirtyFlags under the lock. When bit 0x1 is set, it writes fourteen strings through
 * StringHelper.getString and bindingText: a title, intro and rule for each of the four permission
 * groups, the personalized-recommendation title and the screen title. Backgrounds, switches, the
 * back icon and the personalized-recommendation intro receive no text here.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivitySettingPricacyManagementBindingImpl extends ActivitySettingPricacyManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views are known only by id and take slots 15 to 26, after the fifteen tagged
        // views in slots 0 to 14. This is why the constructor asks for 27 slots.
        sViewsWithIds.put(R.id.icon_back, 15);
        sViewsWithIds.put(R.id.location_bg, 16);
        sViewsWithIds.put(R.id.location_switch, 17);
        sViewsWithIds.put(R.id.camera_bg, 18);
        sViewsWithIds.put(R.id.camera_switch, 19);
        sViewsWithIds.put(R.id.storage_bg, 20);
        sViewsWithIds.put(R.id.storage_switch, 21);
        sViewsWithIds.put(R.id.mic_bg, 22);
        sViewsWithIds.put(R.id.mic_switch, 23);
        sViewsWithIds.put(R.id.personalized_recommend_bg, 24);
        // Unlike the four other intro views, personalized_recommend_intro is id-only, so it is
        // neither cleared nor given text below.
        sViewsWithIds.put(R.id.personalized_recommend_intro, 25);
        sViewsWithIds.put(R.id.personalized_recommend_switch, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingPricacyManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot number changed in the table above must also change in the casts below, or the
        // wrong view is cast into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPricacyManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // bindings[18] (the camera_bg slot) becomes cameraBg, bindings[6] becomes cameraIntro, and
        // bindings[5] becomes cameraTitle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Only the fifteen tagged views in slots 0 to 14 have their tags cleared; the id-only
        // views, such as the switches and backgrounds, are left as inflated.
        this.cameraIntro.setTag(null);
        this.cameraRule.setTag(null);
        this.cameraTitle.setTag(null);
        this.locationIntro.setTag(null);
        this.locationRule.setTag(null);
        this.locationTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.micIntro.setTag(null);
        this.micRule.setTag(null);
        this.micTitle.setTag(null);
        this.personalizedRecommendTitle.setTag(null);
        this.storageIntro.setTag(null);
        this.storageRule.setTag(null);
        this.storageTitle.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to the single bit and schedules the first pass, so the
        // labels are set without any variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Repeated calls before the pass runs leave the same value, so one pass still sets
                // all fourteen labels.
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
        // The layout has no variables, so nothing is stored, and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks the bindings dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets an invalidateAll that arrives during
            // the writes set the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The four intro views (camera, location, microphone and storage) all show the
                // same check_detail string; only the titles and rules differ per permission.
                com.ai.utils.view.ViewBindingKt.bindingText(this.cameraIntro, com.evravia.language.utils.StringHelper.getString(this.cameraIntro.getResources(), R.string.check_detail));
                com.ai.utils.view.ViewBindingKt.bindingText(this.cameraRule, com.evravia.language.utils.StringHelper.getString(this.cameraRule.getResources(), R.string.camera_permission_rule));
                com.ai.utils.view.ViewBindingKt.bindingText(this.cameraTitle, com.evravia.language.utils.StringHelper.getString(this.cameraTitle.getResources(), R.string.camera_permission));
                com.ai.utils.view.ViewBindingKt.bindingText(this.locationIntro, com.evravia.language.utils.StringHelper.getString(this.locationIntro.getResources(), R.string.check_detail));
                com.ai.utils.view.ViewBindingKt.bindingText(this.locationRule, com.evravia.language.utils.StringHelper.getString(this.locationRule.getResources(), R.string.location_information_permission_rule));
                com.ai.utils.view.ViewBindingKt.bindingText(this.locationTitle, com.evravia.language.utils.StringHelper.getString(this.locationTitle.getResources(), R.string.location_information_permission));
                // Slot 1, kept privately as mboundView1, shows the screen title: the same
                // privacy_management string the main settings screen puts on its privacyManagement
                // view.
                com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), R.string.privacy_management));
                com.ai.utils.view.ViewBindingKt.bindingText(this.micIntro, com.evravia.language.utils.StringHelper.getString(this.micIntro.getResources(), R.string.check_detail));
                com.ai.utils.view.ViewBindingKt.bindingText(this.micRule, com.evravia.language.utils.StringHelper.getString(this.micRule.getResources(), R.string.mic_permission_rule));
                com.ai.utils.view.ViewBindingKt.bindingText(this.micTitle, com.evravia.language.utils.StringHelper.getString(this.micTitle.getResources(), R.string.mic_permission));
                com.ai.utils.view.ViewBindingKt.bindingText(this.personalizedRecommendTitle, com.evravia.language.utils.StringHelper.getString(this.personalizedRecommendTitle.getResources(), R.string.personalized_recommendation_manage));
                com.ai.utils.view.ViewBindingKt.bindingText(this.storageIntro, com.evravia.language.utils.StringHelper.getString(this.storageIntro.getResources(), R.string.check_detail));
                com.ai.utils.view.ViewBindingKt.bindingText(this.storageRule, com.evravia.language.utils.StringHelper.getString(this.storageRule.getResources(), R.string.storage_permission_rule));
                com.ai.utils.view.ViewBindingKt.bindingText(this.storageTitle, com.evravia.language.utils.StringHelper.getString(this.storageTitle.getResources(), R.string.storage_permission));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
