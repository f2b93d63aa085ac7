/*
 * Binds one bean record type item to a single-title row by putting the item's label in the title
 * view. The constructor maps the root and title into a 2-slot array, clears their tags and calls
 * invalidateAll. setData sets bit 0x1 and requests a rebind. executeBindings takes the bits under
 * the lock, clears them and sets the title from the item's label, or to null when there is no
 * item.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBeanRecordTypeBindingImpl extends ItemBeanRecordTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view other than the root carries an expression, so no id-only slots are needed and
        // the map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBeanRecordTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBeanRecordTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set. It passes the 0x3 check, so the first pass sets the title.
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
            setData((com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in the data bit so that a pending full refresh survives.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits together under the lock, so a setData that arrives during
            // this pass gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData Data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.label
        java.lang.String dataLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves dataLabel null, so the title text is set to null.
            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {



                dataLabel = Data.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter call can skip setText when the label matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
