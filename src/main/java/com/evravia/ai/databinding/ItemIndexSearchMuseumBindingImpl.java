/*
 * Binds one attraction record onto the museum search-result item: it maps the inflated views into
 * slots, tracks pending work in a dirty-flag word and, on each pass, pushes distance, rounded
 * cover, description, badge, name and tags into views. setData and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears those bits under the object lock.
 * If either bit was set, every view update runs in that pass. The badge drives both a text label
 * and an image label, while bg, bottomLayout and popularity are looked up but never written.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemIndexSearchMuseumBindingImpl extends ItemIndexSearchMuseumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots after the bound ones: bg 8,
        // bottom_layout 9, popularity 10, leaving 0 to 7 for the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.popularity, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemIndexSearchMuseumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, the highest slot registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemIndexSearchMuseumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters, for example slot 7 is
        // distance and slot 1 is image; zero observed fields matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing tags on the bound views removes the markers mapBindings used to find them,
        // leaving getTag free for other code.
        this.distance.setTag(null);
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.tagList.setTag(null);
        // Links this binding to the root so later bind calls on that view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole word, including the all-ones starting value, with just the
                // invalidate-all bit, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale, for instance right after setData and before the
            // scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and is routed to setData through a cast, so an object of
        // another type throws ClassCastException; other ids return false to report that nothing
        // was set.
        if (1 == variableId) {
            setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1 to any observers, then schedules a pass; several setData calls
        // before that pass produce one update because they all OR in the same bit.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setData arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDistance = null;
        java.lang.String dataName = null;
        java.lang.String dataCover = null;
        java.lang.String dataBadge = null;
        com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData data = mData;
        java.lang.String dataDescription = null;
        java.util.List<java.lang.String> dataTags = null;

        // Mask 0x3 covers the data bit and the invalidate-all bit, so either one causes every
        // field to be reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null, and those nulls still go to the view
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
                    // read data.badge
                    dataBadge = data.getBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingDistanceFormat(this.distance, dataDistance);
            // The cover loads with a 7.0f corner radius; the next lines feed one badge string to
            // two adapters, so the text label and image label always come from the same value.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7.0f);
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataDescription);
            com.ai.utils.view.ViewBindingKt.bindingVipTextLabel(this.mboundView2, dataBadge);
            com.ai.utils.view.ViewBindingKt.bindingVipImageLabel(this.mboundView3, dataBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the record show up only after
        // another setData or invalidateAll.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
