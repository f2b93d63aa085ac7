/*
 * Concrete binding for the search-all layout. It maps 25 views into slots, passes them to the
 * abstract constructor, then sets fifteen label texts from string resources looked up through
 * StringHelper. One dirty-flag word, read and written only under synchronized(this), links these
 * steps. invalidateAll sets bit 0 and requests a rebind, and executeBindings takes and clears the
 * word and writes all the labels when bit 0 was set. setVariable and onFieldChange change no
 * state, so after construction only invalidateAll causes the labels to be written again.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class FragmentIndexSearchAllBindingImpl extends FragmentIndexSearchAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 24 hold the views found by id: the NestedScrollView and the eight recycler
        // views, none of which gets any text. sIncludes is null because no included layout is
        // mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.attraction_recycler_view, 17);
        sViewsWithIds.put(R.id.site_recycler_view, 18);
        sViewsWithIds.put(R.id.museum_recycler_view, 19);
        sViewsWithIds.put(R.id.product_recycler_view, 20);
        sViewsWithIds.put(R.id.location_recycler_view, 21);
        sViewsWithIds.put(R.id.ai_show_recycler_view, 22);
        sViewsWithIds.put(R.id.hotel_recycler_view, 23);
        sViewsWithIds.put(R.id.food_recycler_view, 24);
    }

    public FragmentIndexSearchAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots. Slot 0 is the root ConstraintLayout, and slots 1 to 15 are the
        // fifteen TextViews, which mapBindings locates by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentIndexSearchAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical parameter list, so slot numbers
        // jump. For example, aiShow is slot 10, attraction is slot 1 and layoutRoot is slot 0,
        // which is also the root view. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the tags used for mapping on the fifteen TextViews and the root. The title and
        // More pairs sit in consecutive slots: attraction 1–2, site 3–4, museum 5–6, product 7–8,
        // location 9 alone, aiShow 10–11, hotel 12–13 and food 14–15.
        this.aiShow.setTag(null);
        this.aiShowMore.setTag(null);
        this.attraction.setTag(null);
        this.attractionMore.setTag(null);
        this.food.setTag(null);
        this.foodMore.setTag(null);
        this.hotel.setTag(null);
        this.hotelMore.setTag(null);
        // layoutRoot is slot 0, so this clears the root view's mapping tag as well.
        this.layoutRoot.setTag(null);
        this.location.setTag(null);
        this.museum.setTag(null);
        this.museumMore.setTag(null);
        this.product.setTag(null);
        this.productMore.setTag(null);
        this.site.setTag(null);
        this.siteMore.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass that writes the fifteen labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so the word is overwritten rather than combined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call reports success, but the arguments are not stored and no flag is set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can mark the labels dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets an invalidateAll that arrives during the
            // writes below set the flag again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, on the first pass the snapshot is 0x1, the bit test is nonzero and all
        // fifteen labels are written. A later pass without invalidateAll snapshots 0 and skips the
        // block.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label's text is resolved through StringHelper using that view's own Resources,
            // then applied by bindingText.
            com.ai.utils.view.ViewBindingKt.bindingText(this.aiShow, com.evravia.language.utils.StringHelper.getString(aiShow.getResources(), com.tugugu.www.R.string.ai_show));
            // All seven More labels use the same check_more_format resource.
            com.ai.utils.view.ViewBindingKt.bindingText(this.aiShowMore, com.evravia.language.utils.StringHelper.getString(aiShowMore.getResources(), com.evravia.ai.R.string.check_more_format));
            com.ai.utils.view.ViewBindingKt.bindingText(this.attraction, com.evravia.language.utils.StringHelper.getString(attraction.getResources(), com.evravia.ai.R.string.attraction));
            com.ai.utils.view.ViewBindingKt.bindingText(this.attractionMore, com.evravia.language.utils.StringHelper.getString(attractionMore.getResources(), com.evravia.ai.R.string.check_more_format));
            com.ai.utils.view.ViewBindingKt.bindingText(this.food, com.evravia.language.utils.StringHelper.getString(food.getResources(), com.evravia.ai.R.string.delicacy));
            com.ai.utils.view.ViewBindingKt.bindingText(this.foodMore, com.evravia.language.utils.StringHelper.getString(foodMore.getResources(), com.evravia.ai.R.string.check_more_format));
            com.ai.utils.view.ViewBindingKt.bindingText(this.hotel, com.evravia.language.utils.StringHelper.getString(hotel.getResources(), com.evravia.ai.R.string.hotel));
            com.ai.utils.view.ViewBindingKt.bindingText(this.hotelMore, com.evravia.language.utils.StringHelper.getString(hotelMore.getResources(), com.evravia.ai.R.string.check_more_format));
            // The location title reads destination_home_page, so here the resource name does not
            // follow the view name.
            com.ai.utils.view.ViewBindingKt.bindingText(this.location, com.evravia.language.utils.StringHelper.getString(location.getResources(), com.evravia.ai.R.string.destination_home_page));
            com.ai.utils.view.ViewBindingKt.bindingText(this.museum, com.evravia.language.utils.StringHelper.getString(museum.getResources(), com.evravia.ai.R.string.museum));
            com.ai.utils.view.ViewBindingKt.bindingText(this.museumMore, com.evravia.language.utils.StringHelper.getString(museumMore.getResources(), com.evravia.ai.R.string.check_more_format));
            com.ai.utils.view.ViewBindingKt.bindingText(this.product, com.evravia.language.utils.StringHelper.getString(product.getResources(), com.evravia.ai.R.string.product));
            com.ai.utils.view.ViewBindingKt.bindingText(this.productMore, com.evravia.language.utils.StringHelper.getString(productMore.getResources(), com.evravia.ai.R.string.check_more_format));
            com.ai.utils.view.ViewBindingKt.bindingText(this.site, com.evravia.language.utils.StringHelper.getString(site.getResources(), com.evravia.ai.R.string.attraction_site));
            com.ai.utils.view.ViewBindingKt.bindingText(this.siteMore, com.evravia.language.utils.StringHelper.getString(siteMore.getResources(), com.evravia.ai.R.string.check_more_format));
        }
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll narrows the word to 0x1
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
