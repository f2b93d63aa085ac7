/*
 * Binds a HomeItemData to the theme card. Only the item's full name and home description come from
 * the item, and they go through custom name and intro adapters. The gift labels on both switcher
 * layouts and the tag text are localized strings looked up through StringHelper, and they are set
 * only on a full invalidation (bit 0x2). setData sets bit 0x1, which refreshes only the name and
 * intro. The video, cover, background, switcher and hand views are found by id, and nothing in
 * executeBindings writes to them.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemThemeBindingImpl extends ItemThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views that have ids but no expressions take slots 6 to 16, after the root and the
        // five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.cover, 7);
        sViewsWithIds.put(R.id.bottom_bg, 8);
        sViewsWithIds.put(R.id.view_switcher, 9);
        sViewsWithIds.put(R.id.switcher_first_layout, 10);
        sViewsWithIds.put(R.id.switcher_first_image, 11);
        sViewsWithIds.put(R.id.switcher_first_text, 12);
        sViewsWithIds.put(R.id.switcher_second_layout, 13);
        sViewsWithIds.put(R.id.switcher_second_image, 14);
        sViewsWithIds.put(R.id.switcher_second_text, 15);
        sViewsWithIds.put(R.id.hand_image, 16);
    }
    /**
     * The root layout from slot 0, held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root, 1 the tag, 2 the name, 3 the first gift, 4 the second
        // gift, 5 the intro, and 6 to 16 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.media3.ui.PlayerView) bindings[6]
            , (android.widget.ViewSwitcher) bindings[9]
            );
        // Tags are cleared only on the root and the five views found by binding tag.
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.switcherFirstGift.setTag(null);
        this.switcherSecondGift.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes both the 0x3 and the 0x2
                // checks, so the item values and the localized strings are all rebound.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the data variable, the same id that setData reports. Any other id returns false
        // and nothing is set.
        if (1 == variableId) {
            setData((com.evravia.ai.model.HomeData.HomeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.HomeData.HomeItemData Data) {
        // The field is written before the dirty bit is set, so the scheduled pass sees the new
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are tracked; the local field count is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setData during this pass triggers
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFullName = null;
        com.evravia.ai.model.HomeData.HomeItemData mData = this.mData;
        java.lang.String dataHomeDesc = null;
        java.lang.String switcherSecondGiftAndroidStringClickBuy = null;
        java.lang.String tagAndroidStringFunThemeTour = null;
        java.lang.String switcherFirstGiftAndroidStringClickBuy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name and description null, and the name and intro
                // adapters still receive those nulls.
                if (mData != null) {
                    // read data.fullName
                    dataFullName = mData.getFullName();
                    // read data.homeDesc
                    dataHomeDesc = mData.getHomeDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingHomeIntroDesc(this.intro, dataHomeDesc);
            com.ai.utils.view.ViewBindingKt.bindingHomeName(this.name, dataFullName);
        }
        // Example: after setData alone the bits are 0x1, and 0x1 & 0x2 is 0, so the gift and tag
        // strings are neither looked up nor rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both gift labels read the same click_buy string, each through its own view's
            // resources.
            switcherFirstGiftAndroidStringClickBuy = com.evravia.language.utils.StringHelper.getString(this.switcherFirstGift.getResources(),R.string.click_buy);
            switcherSecondGiftAndroidStringClickBuy = com.evravia.language.utils.StringHelper.getString(this.switcherSecondGift.getResources(),R.string.click_buy);
            tagAndroidStringFunThemeTour = com.evravia.language.utils.StringHelper.getString(this.tag.getResources(),R.string.fun_theme_tour);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.switcherFirstGift, switcherFirstGiftAndroidStringClickBuy);
            com.ai.utils.view.ViewBindingKt.bindingText(this.switcherSecondGift, switcherSecondGiftAndroidStringClickBuy);
            com.ai.utils.view.ViewBindingKt.bindingText(this.tag, tagAndroidStringFunThemeTour);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
