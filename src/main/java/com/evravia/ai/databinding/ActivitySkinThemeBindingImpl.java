/*
 * Concrete binding for activity_skin_theme that locates each view by its slot in a bindings array
 * and tracks pending work in a bit mask. setData sets bit 0x1, invalidateAll sets 0x2, and each of
 * them requests a rebind. executeBindings later copies and clears the mask under the object lock
 * and writes only the view groups whose bits are set. Either bit refreshes the item's bio, name
 * and tags, while only 0x2 loads the fixed localized labels. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivitySkinThemeBindingImpl extends ActivitySkinThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression, mapped to slots 12 to 15 of the bindings array.
        // The lower slots hold views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.bottom_lyout, 14);
        sViewsWithIds.put(R.id.speed_layout, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySkinThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot index (15) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySkinThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is consistent
        // with onFieldChange always returning false. Each cast's slot must match the view type at
        // that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Views with expressions are reset to a null tag once their references are held by this
        // binding.
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.setting.setTag(null);
        this.speed1.setTag(null);
        this.speed2.setTag(null);
        this.speed3.setTag(null);
        this.speed4.setTag(null);
        this.speed5.setTag(null);
        this.speedSettingTitle.setTag(null);
        this.tagList.setTag(null);
        // Stores this binding on the root view, so that looking up the binding for the same view
        // later finds this instance.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes both the data views and the
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It still covers everything, because the
                // data branch tests 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data item. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (1 == variableId) {
            setData((com.evravia.ai.model.SkinThemeData.SkinThemeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.SkinThemeData.SkinThemeItemData Data) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then only schedules executeBindings rather than
        // running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass are not lost;
            // they stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> dataTags = null;
        java.lang.String dataName = null;
        com.evravia.ai.model.SkinThemeData.SkinThemeItemData data = mData;
        java.lang.String dataBio = null;

        // Example: setData after the first pass leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is
        // non-zero, the bio, name and tags update. Since 0x1 & 0x2 is zero, the labels are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null, and null is what reaches the views
                // below.
                if (data != null) {
                    // read data.tags
                    dataTags = data.getTags();
                    // read data.name
                    dataName = data.getName();
                    // read data.bio
                    dataBio = data.getBio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            // The tag list goes through a project helper that receives the list as is, including
            // null.
            com.ai.utils.view.ViewBindingKt.bindingTags(this.tagList, dataTags);
        }
        // The labels depend on no variable, so they reload only on full invalidation (bit 0x2),
        // never after setData alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 has no public field, so its text is set only here. The string comes from
            // StringHelper.getString with the view's own resources.
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), com.evravia.ai.R.string.skin_theme));
            com.ai.utils.view.ViewBindingKt.bindingText(this.setting, com.evravia.language.utils.StringHelper.getString(this.setting.getResources(), com.evravia.ai.R.string.setting_default_ai));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speed1, com.evravia.language.utils.StringHelper.getString(this.speed1.getResources(), com.evravia.ai.R.string.speed_slow));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speed2, com.evravia.language.utils.StringHelper.getString(this.speed2.getResources(), com.evravia.ai.R.string.speed_slower));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speed3, com.evravia.language.utils.StringHelper.getString(this.speed3.getResources(), com.evravia.ai.R.string.speed_normal));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speed4, com.evravia.language.utils.StringHelper.getString(this.speed4.getResources(), com.evravia.ai.R.string.speed_faster));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speed5, com.evravia.language.utils.StringHelper.getString(this.speed5.getResources(), com.evravia.ai.R.string.speed_fast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.speedSettingTitle, com.evravia.language.utils.StringHelper.getString(this.speedSettingTitle.getResources(), com.evravia.ai.R.string.speed_setting));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
