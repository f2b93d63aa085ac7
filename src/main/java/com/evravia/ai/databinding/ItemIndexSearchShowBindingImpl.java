/*
 * Fills the search-result show item from its show-data object. setData stores the item, sets dirty
 * bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the object lock. When either bit is set, it pushes cover, name,
 * popularity and tags into the views. The constructor maps the inflated tree into a six-slot
 * array, passes the slots to the base class, and ends with invalidateAll so the first frame binds
 * even before any data is set.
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

public class ItemIndexSearchShowBindingImpl extends ItemIndexSearchShowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Reserves slot 5 for the view with id bg, so it can be exposed as a field although
        // nothing is bound to it.
        sViewsWithIds.put(R.id.bg, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public ItemIndexSearchShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 is bg. The
        // count must be one more than the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemIndexSearchShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // popularity is slot 4 while tagList is slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that were used only to locate bound views while mapping. bg came through
        // its id and keeps its tag.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.popularity.setTag(null);
        this.tagList.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view finds it.
        setRootTag(root);
        // Forces a first full bind. The next executeBindings sees bit 0x2 and binds null values if
        // setData was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped, which changes nothing because
                // 0x2 alone passes the 0x3 mask.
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
        // Id 1 is the only id handled. Any other id returns false, so callers can tell the
        // variable was not accepted.
        if (1 == variableId) {
            setData((IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in, so a pending full invalidation (0x2) is kept.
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
            // Copies and clears inside the lock, so a setData that runs during this pass sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPopularity = null;
        com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllShowData data = mData;
        java.lang.String dataName = null;
        java.util.List<java.lang.String> dataTags = null;
        java.lang.String doubleDataStringConstantFormatPopularityData__ = null;
        java.lang.String dataCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, so the views are bound with nulls
                // rather than skipped.
                if (data != null) {
                    // read data.popularity
                    dataPopularity = data.getPopularity();
                    // read data.name
                    dataName = data.getName();
                    // read data.tags
                    dataTags = data.getTags();
                    // read data.cover
                    dataCover = data.getCover();
                }


                // Loads the format string from resources on every dirty pass, whether or not an
                // item is set. It is paired with the popularity value below.
                doubleDataStringConstantFormatPopularityData__ = ((com.evravia.language.utils.StringHelper.getString(popularity.getResources(),com.tugugu.www.R.string.photo_the_same_format)));
        }
        // Uses the same mask as the read block, so values are only pushed when they were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover URL and a radius argument of 7f to the image helper.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.popularity, doubleDataStringConstantFormatPopularityData__, dataPopularity);
            com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
        }
    }
}
