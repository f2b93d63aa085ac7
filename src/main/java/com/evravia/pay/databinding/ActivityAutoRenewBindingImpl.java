/*
 * Concrete binding for the auto-renew screen; it locates its views once and fills thirteen labels
 * with localized strings. The public constructor collects 38 views into an array, using the
 * id-to-slot table from the static block. The private constructor then hands them to the parent
 * class in field order. invalidateAll sets a single dirty bit and schedules executeBindings, which
 * reads and clears the bits under a lock and writes every label when bit 0 is set. Within this
 * class nothing but invalidateAll marks the binding dirty, since there are no variables or
 * observed fields.
 */
package com.evravia.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.pay.R;

public class ActivityAutoRenewBindingImpl extends ActivityAutoRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id are stored at slots 14 to 37. For example,
        // R.id.ali_check_box goes to slot 29, which the private constructor casts to ImageView and
        // passes as aliCheckBox. Each id needs a distinct slot below 38, the array size used in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 14);
        sViewsWithIds.put(R.id.icon_back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.vip_title, 18);
        sViewsWithIds.put(R.id.vip_image, 19);
        sViewsWithIds.put(R.id.vip_status, 20);
        sViewsWithIds.put(R.id.package_title_line, 21);
        sViewsWithIds.put(R.id.package_title_intro, 22);
        sViewsWithIds.put(R.id.package_recycler_view, 23);
        sViewsWithIds.put(R.id.coupons_layout, 24);
        sViewsWithIds.put(R.id.coupons_price, 25);
        sViewsWithIds.put(R.id.coupons_available, 26);
        sViewsWithIds.put(R.id.coupons_arrow, 27);
        sViewsWithIds.put(R.id.wechat_check_box, 28);
        sViewsWithIds.put(R.id.ali_check_box, 29);
        sViewsWithIds.put(R.id.benefit_layout, 30);
        sViewsWithIds.put(R.id.guide2, 31);
        sViewsWithIds.put(R.id.guide3, 32);
        sViewsWithIds.put(R.id.benefit_recycler_view, 33);
        sViewsWithIds.put(R.id.benefit_image_recycler_view, 34);
        sViewsWithIds.put(R.id.benefit_space, 35);
        sViewsWithIds.put(R.id.price, 36);
        sViewsWithIds.put(R.id.chronometer, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The agreement text view has no public field and is kept here only so executeBindings can set
     * its text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * The value 38 sizes the bindings array. Slot 0 holds the root, slots 1 to 13 hold the views
     * whose text this class sets, and slots 14 to 37 hold the views from sViewsWithIds.
     */
    public ActivityAutoRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAutoRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast reads the slot filled for that
        // view, so an index that disagrees with the slot table or the layout causes a
        // ClassCastException at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.legacy.widget.Space) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.Chronometer) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            );
        // The views at slots 0 to 13 have their tags cleared once they are mapped, so none keeps a
        // leftover tag.
        this.ali.setTag(null);
        this.benefitText1.setTag(null);
        this.benefitText2.setTag(null);
        this.benefitText3.setTag(null);
        this.benefitTitle.setTag(null);
        this.confirm.setTag(null);
        this.couponsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.packageTitle.setTag(null);
        this.protocol.setTag(null);
        this.totalText.setTag(null);
        this.wayTitle.setTag(null);
        this.wechat.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the label texts are applied in a
        // later pass, not inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. mDirtyFlags starts with every bit set
        // and the constructor narrows it to 0x1, so a new instance reports pending until
        // executeBindings clears it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // while the texts are being written sets the bit again. That request is then handled in
        // the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. After invalidateAll the copy is 0x1, and 0x1 & 0x1 is nonzero,
        // so all thirteen texts are written. A second call right after reads 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is fetched through StringHelper with the view's own resources and
            // applied through ViewBindingKt.bindingText. ali, couponsTitle, totalText, wayTitle
            // and wechat use ids from com.ai.utils.R, and the other labels use ids from this
            // module's R.
            ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(this.ali.getResources(), com.ai.utils.R.string.ali));
            ViewBindingKt.bindingText(this.benefitText1, com.evravia.language.utils.StringHelper.getString(this.benefitText1.getResources(), com.evravia.pay.R.string.rights_and_benefits));
            ViewBindingKt.bindingText(this.benefitText2, com.evravia.language.utils.StringHelper.getString(this.benefitText2.getResources(), com.evravia.pay.R.string.regular_user));
            ViewBindingKt.bindingText(this.benefitText3, com.evravia.language.utils.StringHelper.getString(this.benefitText3.getResources(), com.evravia.pay.R.string.vip_member));
            ViewBindingKt.bindingText(this.benefitTitle, com.evravia.language.utils.StringHelper.getString(this.benefitTitle.getResources(), com.evravia.pay.R.string.membership_benefits));
            ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.pay.R.string.order_now));
            ViewBindingKt.bindingText(this.couponsTitle, com.evravia.language.utils.StringHelper.getString(this.couponsTitle.getResources(), com.ai.utils.R.string.coupon));
            ViewBindingKt.bindingText(this.mboundView13, com.evravia.language.utils.StringHelper.getString(this.mboundView13.getResources(), com.evravia.pay.R.string.opening_means_agreeing));
            ViewBindingKt.bindingText(this.packageTitle, com.evravia.language.utils.StringHelper.getString(this.packageTitle.getResources(), com.evravia.pay.R.string.package_selection));
            ViewBindingKt.bindingText(this.protocol, com.evravia.language.utils.StringHelper.getString(this.protocol.getResources(), com.evravia.pay.R.string.protocol_pay));
            ViewBindingKt.bindingText(this.totalText, com.evravia.language.utils.StringHelper.getString(this.totalText.getResources(), com.ai.utils.R.string.total));
            ViewBindingKt.bindingText(this.wayTitle, com.evravia.language.utils.StringHelper.getString(this.wayTitle.getResources(), com.ai.utils.R.string.bean_way));
            ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(this.wechat.getResources(), com.ai.utils.R.string.wechat));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
