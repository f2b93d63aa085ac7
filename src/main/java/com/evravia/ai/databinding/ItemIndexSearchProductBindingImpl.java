/*
 * Binds one product record onto the product search-result item: it resolves six view slots,
 * records pending work in a dirty-flag word and, on each pass, writes the rounded cover,
 * description, name and a formatted sold-count line. setData or invalidateAll sets a bit and
 * requests a rebind, and executeBindings then takes and clears the bits under the object lock. If
 * either bit was set, every view is written in that pass. The sold-count line combines a format
 * string read from the popularity view's resources with the record's soldCount.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemIndexSearchProductBindingImpl extends ItemIndexSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg has an id but no bound expression, so it takes slot 5, after the root at 0 and the
        // four bound views at 1 to 4.
        sViewsWithIds.put(R.id.bg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndexSearchProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being bg's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIndexSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's parameter order: slot 1 image, 3 intro, 2 name, 4
        // popularity.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings relied on to locate these views, so getTag is free for other
        // use.
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.popularity.setTag(null);
        // Associates the binding with its root, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, discarding the all-ones initial value; the 0x3
                // check in executeBindings still sees it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is pending, such as between setData and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; its value is cast to the product type,
        // and a wrong type throws ClassCastException.
        if (1 == variableId) {
            setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Repeated setData calls before a pass only OR the same bit, so they collapse into one
        // update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock as the read keeps a concurrent setData from being
            // wiped out; its bit schedules a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSoldCount = null;
        java.lang.String dataName = null;
        java.lang.String popularityAndroidStringProductSaleCountFormat = null;
        com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllProductData data = mData;
        java.lang.String dataCover = null;
        java.lang.String dataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves sold count, cover, description and name null, and those
                // nulls still reach the adapters.
                if (data != null) {
                    // read data.soldCount
                    dataSoldCount = data.getSoldCount();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                }


                // read the sale count format string via the popularity view's resources
                popularityAndroidStringProductSaleCountFormat = com.evravia.language.utils.StringHelper.getString(this.popularity.getResources(), com.tugugu.www.R.string.product_sale_count_format);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover loads with a 7.0f corner radius; the description adapter takes the same
            // string whether it is null or not.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7.0f);
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.popularity, popularityAndroidStringProductSaleCountFormat, dataSoldCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the record is observed; field edits appear only after another setData or
        // invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
