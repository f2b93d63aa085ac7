/*
 * Fills the auto-renew detail views from the bound BenefitData using a two-bit dirty mask, with
 * 0x1 from setData and 0x2 from invalidateAll. Each change requests a rebind. executeBindings then
 * copies and clears the mask under the lock, reads description, name and icon from the item, and
 * writes them to intro, title and icon. The abstract class has no field for the ConstraintLayout
 * in slot 0, so it is kept here in mboundView0.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemAutoRenewDetailBindingImpl extends ItemAutoRenewDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg, in slot 4, is the only view found by id; slots 0 to 3 hold views that mapBindings
        // finds through their tags.
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAutoRenewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots: 0 the ConstraintLayout kept in mboundView0, 1 icon, 2
        // title, 3 intro, 4 bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutoRenewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled, with null values if no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask so only 0x2 remains pending.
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
        if (1 == variableId) {
            setData((com.evravia.middleware.model.BenefitData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.middleware.model.BenefitData Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock, so a concurrent executeBindings either sees this bit or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and reset happen together, so changes that arrive during the pass are
            // kept for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3Description = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3Name = null;
        com.evravia.middleware.model.BenefitData data = mData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3Icon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, and they are still written to the
                // views.
                if (data != null) {
                    // read data.description
                    androidxDatabindingViewDataBindingSafeUnboxData3Description = data.getDescription();
                    // read data.name
                    androidxDatabindingViewDataBindingSafeUnboxData3Name = data.getName();
                    // read data.icon
                    androidxDatabindingViewDataBindingSafeUnboxData3Icon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value goes to the bindingImage adapter in ViewBindingKt, while both texts
            // go through TextViewBindingAdapter.setText.
            com.ai.utils.view.ViewBindingKt.bindingImage(this.icon, androidxDatabindingViewDataBindingSafeUnboxData3Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, androidxDatabindingViewDataBindingSafeUnboxData3Description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxData3Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
