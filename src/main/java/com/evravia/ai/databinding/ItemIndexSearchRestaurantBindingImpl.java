/*
 * Binds one restaurant record onto the restaurant search-result item. It maps ten view slots and
 * keeps pending work in a dirty-flag word, and on each pass writes distance, rounded cover,
 * description, a discount label from the badge, name, a formatted like count and tags. setData and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits
 * under the object lock before writing every bound view. Unlike the museum item, popularity here
 * is a bound view, filled from a format string and the record's likeCount.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemIndexSearchRestaurantBindingImpl extends ItemIndexSearchRestaurantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bg and bottom_layout lack bound expressions, so they take slots 8 and 9 after the
        // root and the bound views at 0 to 7.
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIndexSearchRestaurantBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots span indices 0 through 9, the highest being bottom_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIndexSearchRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent's parameters: for example slot 6 is distance, 7 popularity
        // and 5 tagList.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Removes the tags mapBindings used to find each bound view, so other code can use getTag
        // on them.
        this.distance.setTag(null);
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.popularity.setTag(null);
        this.tagList.setTag(null);
        // Attaches the binding to its root so later bind calls can find it, then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word, including its all-ones start, with only the invalidate-all
                // bit, which the 0x3 mask still detects.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, for example after setData until the scheduled
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 maps to setData; any other id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (1 == variableId) {
            setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told first, then a pass is requested; calls made before that
        // pass share one bit and one update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked read-and-clear keeps a concurrent setData from being lost, because its
            // bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDistance = null;
        java.lang.String dataName = null;
        java.lang.String dataBadge = null;
        java.lang.String popularityAndroidStringZanFormat = null;
        com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllRestaurantsData data = mData;
        java.lang.String dataCover = null;
        java.lang.String dataDescription = null;
        java.lang.String dataLikeCount = null;
        java.util.List<java.lang.String> dataTags = null;

        // Either the data bit or the invalidate-all bit reaches this block, so both cases reread
        // every field.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all seven locals stay null and are still passed to the
                // adapters below.
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.tags
                    dataTags = data.getTags();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                    // read data.badge
                    dataBadge = data.getBadge();
                }


                // read the like count format string via the popularity view's resources
                popularityAndroidStringZanFormat = com.evravia.language.utils.StringHelper.getString(this.popularity.getResources(), R.string.zan_format);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingDistanceFormat(this.distance, dataDistance);
            // The cover uses a 7.0f corner radius, the same value as the museum and product items.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7.0f);
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataDescription);
            // The badge here drives only the discount label in mboundView2; there is no image
            // label on this item.
            com.ai.utils.view.ViewBindingKt.bindingDiscountLabel(this.mboundView2, dataBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.popularity, popularityAndroidStringZanFormat, dataLikeCount);
            // The tag list is rebuilt from data.getTags on every pass that has a pending bit.
            com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the record stay hidden until setData or
        // invalidateAll runs again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
