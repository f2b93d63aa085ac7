/*
 * Concrete binding for activity_home_theme. Its constructor maps the inflated tree into a 22-slot
 * array, hands the slots to the parent class in its field order and marks the binding dirty. When
 * the framework later runs executeBindings, the dirty bit makes three text views receive their
 * strings through StringHelper. There are no variables or observed fields, and in this class only
 * invalidateAll requests a rebind. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and those methods only touch it while holding the lock on this.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivityHomeThemeBindingImpl extends ActivityHomeThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed: slot 0
        // is the root, and slots 1 to 3 are tips, giftTitle and giftCheckAll, the views whose text
        // is set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.cover_space, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.checked_locate, 8);
        sViewsWithIds.put(R.id.middle_banner_bg, 9);
        sViewsWithIds.put(R.id.middle_banner_video, 10);
        sViewsWithIds.put(R.id.middle_banner_video_start, 11);
        sViewsWithIds.put(R.id.middle_banner_avatar, 12);
        sViewsWithIds.put(R.id.middle_banner_name, 13);
        sViewsWithIds.put(R.id.middle_banner_intro, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.horizontal_recycler_view, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.icon_back, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.bottom_bg, 20);
        sViewsWithIds.put(R.id.gift_recycler_view, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, which is 21, so every index read below fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHomeThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that the mapping step read on the expression-bound views;
        // setRootTag then registers this binding on the root.
        this.giftCheckAll.setTag(null);
        this.giftTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags sets every bit; this call narrows it to bit 0x1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing in a bit, since 0x1 is the only flag this
                // binding checks.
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
        // No variable is kept here, and the result is true for any variableId.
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
        // The flags are copied and cleared under the lock, so an invalidation that arrives while
        // the texts are being set starts a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through the target view's own Resources and then passed
            // with that view to ViewBindingKt.bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.giftCheckAll, com.evravia.language.utils.StringHelper.getString(giftCheckAll.getResources(), R.string.check_all));
            com.ai.utils.view.ViewBindingKt.bindingText(this.giftTitle, com.evravia.language.utils.StringHelper.getString(giftTitle.getResources(), R.string.best_sellers));
            com.ai.utils.view.ViewBindingKt.bindingText(this.tips, com.evravia.language.utils.StringHelper.getString(tips.getResources(), R.string.theme_tips));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
