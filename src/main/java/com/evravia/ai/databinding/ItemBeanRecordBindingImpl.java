/*
 * Binds one bean record item to its row. The item's title, image and update time, its amount as a
 * price, and a nested type's label and icon go into the views. The constructor maps the views into
 * an 8-slot array and calls invalidateAll. setData sets bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the bits under the lock, clears them, reads the item and
 * then its nested type, and writes the results to the views. The dirty bits are read and written
 * only under synchronized(this).
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemBeanRecordBindingImpl extends ItemBeanRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg has an id but no expression, so it takes slot 7, after the root (0) and the six bound
        // views (1 to 6).
        sViewsWithIds.put(R.id.bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBeanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBeanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps the slots to fields: aiTitle=2, aiTitleImage=1, bg=7, image=3, price=6, time=5,
        // title=4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.aiTitle.setTag(null);
        this.aiTitleImage.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains set, and it passes the 0x3 checks, so the first pass binds
                // every view.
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
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setData((com.evravia.ai.model.BeanRecordData.BeanRecordItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.BeanRecordData.BeanRecordItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so that a pending full refresh is not dropped.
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
            // Clearing the bits inside the lock means a setData during this pass sets a new bit
            // and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.evravia.ai.model.BeanRecordData.BeanRecordItemData Data = mData;
        // data.image
        java.lang.String dataImage = null;
        // data.title
        java.lang.String dataTitle = null;
        // data.type
        com.evravia.ai.model.BeanRecordData.BeanRecordItemData.BeanRecordItemTypeData dataType = null;
        // data.type.label
        java.lang.String dataTypeLabel = null;
        // data.type.icon
        java.lang.String dataTypeIcon = null;
        // data.updated_at
        java.lang.String dataUpdatedAt = null;
        // data.amount
        int dataAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read data != null
                dataJavaLangObjectNull = (Data) != (null);
                // Without an item, every string stays null and the amount stays 0, so bindingPrice
                // receives 0.
                if (dataJavaLangObjectNull) {




                    dataImage = Data.getImage();
                    dataTitle = Data.getTitle();
                    dataType = Data.getType();
                    dataUpdatedAt = Data.getUpdatedAt();
                    dataAmount = Data.getAmount();
                }


                // Checked outside the item check. This still holds when the item is null, because
                // dataType then stays null and the label and icon stay null as well.
                if (dataType != null) {
                    // read data.type.label
                    dataTypeLabel = dataType.getLabel();
                    // read data.type.icon
                    dataTypeIcon = dataType.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is given the type label, which is null when the item or its type is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aiTitle, dataTypeLabel);
            com.ai.utils.view.ViewBindingKt.bindingImage(this.aiTitleImage, dataTypeIcon);
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataImage);
            // The amount is passed as an int. Formatting it is left to the helper.
            com.ai.utils.view.ViewBindingKt.bindingPrice(this.price, dataAmount);
            com.ai.utils.view.ViewBindingKt.bindingTime(this.time, dataUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
