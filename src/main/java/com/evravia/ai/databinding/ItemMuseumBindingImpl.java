/*
 * Fills the museum list item from a MuseumItemData. setData stores the item, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the object lock. When either bit is set, it reads image, address, label, label style
 * and name and pushes them into four views. The constructor maps the tree into seven slots and
 * ends with invalidateAll, so a first bind happens before any item is set.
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
import com.evravia.ai.model.MuseumData;

public class ItemMuseumBindingImpl extends ItemMuseumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // bg and popularity get slots 5 and 6 by id only. Neither is bound, so popularity text is
        // left to other code.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.popularity, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public ItemMuseumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMuseumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, for example intro comes from slot 3,
        // label from 4, name from 2 and popularity from 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate the four bound views. bg and popularity, found by id, are
        // not touched.
        this.image.setTag(null);
        this.intro.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces the first full bind through bit 0x2, which binds nulls if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, with no effect on the result because 0x2
                // passes the 0x3 mask.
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
        // Only id 1 is accepted; every other id makes setVariable return false.
        if (1 == variableId) {
            setData((MuseumData.MuseumItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MuseumData.MuseumItemData Data) {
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
            // Copies and clears in the lock, so a setData during this pass sets its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        java.lang.String dataAddress = null;
        com.evravia.ai.model.MuseumData.MuseumItemData data = mData;
        java.lang.String dataLabel = null;
        java.lang.String dataName = null;
        java.lang.Integer dataLabelStyle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null, including the Integer label style, and
                // those nulls are still handed to the helpers.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.label
                    dataLabel = data.getLabel();
                    // read data.name
                    dataName = data.getName();
                    // read data.labelStyle
                    dataLabelStyle = data.getLabelStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL with an argument of 12f to the top-corner image helper.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundTopCornerUrl(this.image, dataImage, 12f);
            // intro shows the item's address.
            com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataAddress);
            // Passes label text and its Integer style together to one helper.
            com.ai.utils.view.ViewBindingKt.bindingMuseumLabel(this.label, dataLabel, dataLabelStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
}
