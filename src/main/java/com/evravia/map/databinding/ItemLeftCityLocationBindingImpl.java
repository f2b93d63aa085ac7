/*
 * Binds one CityLocationItemData to an item layout whose root is a ConstraintLayout, writing its
 * province name into the name TextView. The constructor locates the views through mapBindings,
 * clears their binding tags and calls invalidateAll, so the first executeBindings runs with the
 * full-invalidation flag. setData, or setVariable with BR.data, stores the item, sets bit 0x1 and
 * asks for a rebind. executeBindings then copies and clears the flags under the lock and rereads
 * the province name when either bit is set.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.BR;
import com.evravia.map.R;

public class ItemLeftCityLocationBindingImpl extends ItemLeftCityLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the line view is found by id, at slot 2 of the three-slot bindings array; slot 0 is
        // the root and slot 1 is the name TextView, found by its layout tag.
        sViewsWithIds.put(R.id.line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemLeftCityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeftCityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.evravia.map.model.CityLocationData.CityLocationItemData) variable);
        }
        else {
            // Any id other than BR.data is refused, telling the caller this binding holds no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.map.model.CityLocationData.CityLocationItemData Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.map.model.CityLocationData.CityLocationItemData data = mData;
        java.lang.String dataProvinceName = null;

        // Example: after a later setData the flags are 0x1, and 0x1 & 0x3 = 1, so the name is
        // reread; a null item leaves dataProvinceName null, and that null is what the TextView
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.provinceName
                    dataProvinceName = data.getProvinceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataProvinceName);
        }
    }

}
