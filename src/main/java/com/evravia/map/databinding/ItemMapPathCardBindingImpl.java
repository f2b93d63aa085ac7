/*
 * Fills the path card layout from one MapPathItemData. Name, description and style go straight
 * into TextViews, while duration and site count are combined with localized format strings, and
 * the confirm and preview labels come from localized strings. The constructor maps 14 slots,
 * passes them to the base constructor in field order, clears the binding tags of the tagged views
 * and calls invalidateAll. Data changes set bit 0x1 and full invalidation sets 0x2;
 * executeBindings copies and clears these flags under the lock before choosing which views to
 * update.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.BR;
import com.evravia.map.R;

public class ItemMapPathCardBindingImpl extends ItemMapPathCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 are found by id. Slots 1 to 7 hold the tagged TextViews, title at 1
        // through confirm at 7, and slot 0 holds the root.
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.audio, 9);
        sViewsWithIds.put(R.id.guide, 10);
        sViewsWithIds.put(R.id.guide1, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemMapPathCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMapPathCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.confirm.setTag(null);
        this.intro.setTag(null);
        this.left.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mid.setTag(null);
        this.preView.setTag(null);
        this.right.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; 0x2 still covers it, because
                // every branch of executeBindings runs when 0x2 is set.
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
        // Only BR.data is accepted; any other id returns false, and the cast fails if the object
        // is not a MapPathItemData.
        if (BR.data == variableId) {
            setData((com.evravia.map.model.MapPathData.MapPathItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the flag is set and before the rebind is requested, so the next
     * executeBindings reads the new item.
     */
    public void setData(@Nullable com.evravia.map.model.MapPathData.MapPathItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing under the lock means a setData arriving during the bind sets 0x1
        // afresh and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSiteQuantity = null;
        com.evravia.map.model.MapPathData.MapPathItemData data = mData;
        java.lang.String dataTotalDuration = null;
        java.lang.String dataStyle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        java.lang.String strTextViewRes1String = null;
        java.lang.String strTextViewRes1String1 = null;
        java.lang.String strTextViewRes1String2 = null;
        java.lang.String strTextViewRes1String3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every data string stays null, and those nulls are what the
                // TextViews and format calls receive.
                if (data != null) {
                    // read data.siteQuantity
                    dataSiteQuantity = data.getSiteQuantity();
                    // read data.totalDuration
                    dataTotalDuration = data.getTotalDuration();
                    // read data.style
                    dataStyle = data.getStyle();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // The start_guiding and pre_view labels do not depend on the item, so they are read only
        // on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/start_guiding
                strTextViewRes1String = com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), R.string.start_guiding);
                // read @string/pre_view
                strTextViewRes1String1 = com.evravia.language.utils.StringHelper.getString(this.preView.getResources(), R.string.pre_view);
        }
        // The format strings are reread on either bit because they are combined with item values
        // further down.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/format_hour
                strTextViewRes1String2 = com.evravia.language.utils.StringHelper.getString(this.left.getResources(), R.string.format_hour);
                // read @string/format_site_count
                strTextViewRes1String3 = com.evravia.language.utils.StringHelper.getString(this.right.getResources(), R.string.format_site_count);
        }
        // Example: setData on a card already shown gives flags 0x1; 0x1 & 0x2 = 0 skips this
        // block, while 0x1 & 0x3 = 1 updates the five data views below.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, strTextViewRes1String);
            com.ai.utils.view.ViewBindingKt.bindingText(this.preView, strTextViewRes1String1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataDescription);
            // bindingTextFormatText receives the format_hour string together with the duration;
            // right is given format_site_count with the site count in the same way.
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.left, strTextViewRes1String2, dataTotalDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mid, dataStyle);
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.right, strTextViewRes1String3, dataSiteQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }

}
