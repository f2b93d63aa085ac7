/*
 * Fills the search-result site item from its site-data object. setData stores the item, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the object lock. When either bit is set, it reads city, tags, attraction name,
 * image and name from the item and pushes them into the views. The constructor maps the tree into
 * seven slots and calls invalidateAll, so the first frame binds even with no item.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.IndexSearchAllData;

public class ItemIndexSearchSiteBindingImpl extends ItemIndexSearchSiteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Reserves slot 6 for the view with id bg, which is exposed as a field but bound to
        // nothing.
        sViewsWithIds.put(R.id.bg, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public ItemIndexSearchSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the bound views, and 6 is bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemIndexSearchSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order. For example, city is slot 5, image
        // 1, intro 3, name 2 and tagList 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that only served to locate bound views. bg was found by id and is left
        // alone.
        this.city.setTag(null);
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tagList.setTag(null);
        setRootTag(root);
        // Forces the first full bind through bit 0x2, which also binds nulls when no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because 0x2 alone passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means setData or invalidateAll has run since the last bind pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; every other id returns false.
        if (1 == variableId) {
            setData((IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData Data) {
        this.mData = Data;
        synchronized(this) {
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
            // Copies and clears in the lock, so a setData racing with this pass marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCityName = null;
        java.util.List<java.lang.String> dataTags = null;
        java.lang.String dataAttractionName = null;
        com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllSiteData data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five values null, and the views are bound with those
                // nulls.
                if (data != null) {
                    // read data.cityName
                    dataCityName = data.getCityName();
                    // read data.tags
                    dataTags = data.getTags();
                    // read data.attractionName
                    dataAttractionName = data.getAttractionName();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // City text comes from cityName, and intro below is fed attractionName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, dataCityName);
            // Passes the image URL with a radius argument of 7f.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataImage, 7f);
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataAttractionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
        }
    }
}
