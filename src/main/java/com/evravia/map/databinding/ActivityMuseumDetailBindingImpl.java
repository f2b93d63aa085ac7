/*
 * Connects the museum detail screen to a MuseumDetailItemData item. Two dirty bits drive
 * executeBindings. Bit 0x1, set by setData, re-reads the item's seven values; bit 0x2, set by
 * invalidateAll, also writes five fixed localized labels. The constructor fills a 20-slot bindings
 * array through mapBindings, hands the views to ActivityMuseumDetailBinding, clears their tags and
 * calls invalidateAll, so the first pass writes labels and item values together. setVariable
 * routes the BR.data id to setData and reports every other id as unknown.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.BR;
import com.evravia.map.R;

public class ActivityMuseumDetailBindingImpl extends ActivityMuseumDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 19 hold views located by id. Slots 0 to 12 are the root and the twelve views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 13);
        sViewsWithIds.put(R.id.icon_back, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.info_bg, 16);
        sViewsWithIds.put(R.id.collection_recycler_view, 17);
        sViewsWithIds.put(R.id.explain_recycler_view, 18);
        sViewsWithIds.put(R.id.chat_layout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMuseumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMuseumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.address.setTag(null);
        this.addressIntro.setTag(null);
        this.collectionTitle.setTag(null);
        this.cover.setTag(null);
        this.explainTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.playTime.setTag(null);
        this.price.setTag(null);
        this.priceIntro.setTag(null);
        this.tagList.setTag(null);
        this.time.setTag(null);
        this.timeIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the item with mask 0x3, so a full
                // invalidation re-reads the item as well as the labels.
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
        // Only BR.data is handled, and the cast needs a MuseumDetailItemData or null. Any other id
        // returns false with nothing changed.
        if (BR.data == variableId) {
            setData((com.evravia.map.model.MuseumDetailData.MuseumDetailItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.map.model.MuseumDetailData.MuseumDetailItemData Data) {
        // The item is stored before the flag is raised, so the pass requested below sees the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that data changed.
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> dataTags = null;
        java.lang.String dataTime = null;
        java.lang.String dataTicketInfo = null;
        java.lang.String dataName = null;
        java.lang.String dataAddress = null;
        java.lang.String dataImage = null;
        java.lang.String dataOpeningHours = null;
        // Read once into a local so that every value in this pass comes from the same item.
        com.evravia.map.model.MuseumDetailData.MuseumDetailItemData data = mData;

        // Mask 0x3 means that either setData or invalidateAll causes the item to be read. When
        // data is null, all seven locals stay null and those nulls are bound below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.tags
                    dataTags = data.getTags();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.ticketInfo
                    dataTicketInfo = data.getTicketInfo();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.openingHours
                    dataOpeningHours = data.getOpeningHours();
                    // read data.name
                    dataName = data.getName();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        // Example: after setData alone the flags are 0x1, so 0x1 & 0x2 is zero and the labels are
        // skipped, while 0x1 & 0x3 is nonzero and the item values are rebound. After construction
        // the flags are 0x2, so both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.address, com.evravia.language.utils.StringHelper.getString(this.address.getResources(), R.string.venue_address_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.collectionTitle, com.evravia.language.utils.StringHelper.getString(this.collectionTitle.getResources(), R.string.collection_highlights));
            com.ai.utils.view.ViewBindingKt.bindingText(this.explainTitle, com.evravia.language.utils.StringHelper.getString(this.explainTitle.getResources(), R.string.explain_characteristics));
            com.ai.utils.view.ViewBindingKt.bindingText(this.price, com.evravia.language.utils.StringHelper.getString(this.price.getResources(), R.string.ticket_information_colon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.time, com.evravia.language.utils.StringHelper.getString(this.time.getResources(), R.string.business_hours_colon));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value view gets the matching item field: address goes into addressIntro, time
            // into playTime, ticketInfo into priceIntro and openingHours into timeIntro, and tags
            // go into tagList through bindingYellowTags.
            com.ai.utils.view.ViewBindingKt.bindingText(this.addressIntro, dataAddress);
            com.ai.utils.view.ViewBindingKt.bindingImage(this.cover, dataImage);
            com.ai.utils.view.ViewBindingKt.bindingText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingText(this.playTime, dataTime);
            com.ai.utils.view.ViewBindingKt.bindingText(this.priceIntro, dataTicketInfo);
            com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
            com.ai.utils.view.ViewBindingKt.bindingText(this.timeIntro, dataOpeningHours);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
