/*
 * Concrete binding for the QR-code card screen. It maps the layout's views into a 13-slot array
 * and passes them to the base class. On each rebind it copies a coupon item's code, cover, name
 * and validity into those views. A long dirty mask records what must be refreshed: 0x1 is set by
 * setData, and 0x2 by invalidateAll, which also fills the two fixed localized labels.
 * executeBindings copies and clears the mask under the object lock, then updates only the views
 * whose bits are set.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityMyCardQrCodeBindingImpl extends ActivityMyCardQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.qr_code_bg_left_top, 10);
        sViewsWithIds.put(R.id.qr_code_bg_right_top, 11);
        sViewsWithIds.put(R.id.code_image, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCardQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, which matches indices 0 through 12 used in the cast
        // list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyCardQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast moves one slot into its base-class field, for example slot 8 becomes bg and
        // slot 1 becomes title; a wrong index would throw ClassCastException or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.evravia.ai.view.MyCardQrCodeBgView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are needed only while mapBindings locates views, so they are cleared once
        // every view is held in a field.
        this.code.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.rule.setTag(null);
        this.title.setTag(null);
        this.validTime.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first bind pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone still passes the 0x3 tests in
                // executeBindings, so both the item views and the fixed labels refresh.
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
        // Only variable id 1, the data item, is known; any other id returns false so the caller
        // can see it was not applied, and an object of the wrong type throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setData((com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData Data) {
        // The field is written outside the lock, then 0x1 is ORed in so that a pending 0x2
        // survives; listeners hear of the change before the rebind is requested.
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
        // Copying and clearing under the lock means a setData arriving during a bind sets a fresh
        // flag and gets its own pass instead of being lost.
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

        // Either bit triggers the item reads; a null item leaves all strings null, and an item
        // whose coupon is null still yields its code and validTo but a null name and cover.
        if ((dirtyFlags & 0x3L) != 0) {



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
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingCodeText(this.code, dataCode);
            com.ai.utils.view.ViewBindingKt.bindingAvatar(this.image, dataCouponCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataCouponName);
            com.ai.utils.view.ViewBindingKt.bindingValidToTime(this.validTime, dataValidTo);
        }
        // Only invalidateAll sets 0x2, so the rule and title labels are filled on full refreshes
        // and not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.rule, com.evravia.language.utils.StringHelper.getString(this.rule.getResources(), R.string.use_rule_no_arrow));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.me_card));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
