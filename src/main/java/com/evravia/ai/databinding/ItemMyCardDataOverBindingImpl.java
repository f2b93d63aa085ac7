/*
 * Concrete binding for a coupon-card row: it maps eight view slots and fills code, cover image,
 * validity time and coupon name from one item. setData sets dirty bit 0x1 and invalidateAll sets
 * 0x2. Either bit makes executeBindings read the item again, because both are tested together as
 * 0x3. The mask is copied and cleared under the object lock before any view is touched.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemMyCardDataOverBindingImpl extends ItemMyCardDataOverBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions go to slots 5 to 7 by id; slots 0 to 4 hold the root and the
        // views that carry bindings.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.space, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyCardDataOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slot indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyCardDataOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into a base field, for example slot 4 becomes image and slot 1 becomes
        // title; index and type must agree or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are needed only while mapBindings locates the views, so they are cleared once the
        // fields hold them.
        this.code.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which passes the 0x3 test, so a full refresh
                // rebinds every item-driven view.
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
        // Only id 1, the data item, is handled; other ids return false, and an object of the wrong
        // type fails at the cast.
        if (1 == variableId) {
            setData((com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData Data) {
        // Stores the item, then ORs 0x1 under the lock so that an already pending 0x2 is kept,
        // notifies listeners, and schedules the rebind.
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
        // Copy-and-clear under the lock lets a concurrent setData set a new flag and trigger its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData data = mData;
        java.lang.String dataCouponName = null;
        java.lang.String dataValidTo = null;
        java.lang.String dataCouponCover = null;
        com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.Coupon dataCoupon = null;
        java.lang.String dataCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null; with an item but no coupon, code and
                // validTo are read while name and cover stay null.
                if (data != null) {
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                    // read data.validTo
                    dataValidTo = data.getValidTo();
                    // read data.code
                    dataCode = data.getCode();
                }


                if (dataCoupon != null) {
                    // read data.coupon.name
                    dataCouponName = dataCoupon.getName();
                    // read data.coupon.cover
                    dataCouponCover = dataCoupon.getCover();
                }
        }
        // All four item views are rebound together whenever either bit is set, even if only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingCodeText(this.code, dataCode);
            com.ai.utils.view.ViewBindingKt.bindingImage(this.image, dataCouponCover);
            com.ai.utils.view.ViewBindingKt.bindingValidTime(this.time, dataValidTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataCouponName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
