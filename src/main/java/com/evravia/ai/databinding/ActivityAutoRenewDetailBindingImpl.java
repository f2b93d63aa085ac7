/*
 * Concrete binding for the auto-renew detail layout: it maps the inflated tree into view fields
 * and writes MeItemData values into them. The constructor maps 14 view slots and hands them to the
 * parent. It then clears their tags and calls invalidateAll, so the first executeBindings writes
 * every view. setData, reached directly or through setVariable with id 1, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears mDirtyFlags under the lock and reads user
 * and subscription fields with null checks before pushing them to the views. Bit 0x2 also sets the
 * two fixed texts, so those are written only after invalidateAll.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityAutoRenewDetailBindingImpl extends ActivityAutoRenewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no bound expression; mapBindings puts each one in the
        // slot given here, slots 7 to 13. Slots 0 to 6 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.record, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.user_vip_label, 10);
        sViewsWithIds.put(R.id.user_vip, 11);
        sViewsWithIds.put(R.id.subscribe_intro, 12);
        sViewsWithIds.put(R.id.benefit_recycler_view, 13);
    }
    // flag 0x1: data changed, flag 0x2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAutoRenewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index used (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to its parent parameter's type, and argument order decides which
     * field gets which view; for example, bindings[6] becomes benefitTitle. The 0 means no
     * observable fields are tracked.
     */
    private ActivityAutoRenewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // mapBindings needed these tags only to locate the views, so they are cleared once the
        // views are mapped.
        this.avatar.setTag(null);
        this.benefitTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.status.setTag(null);
        this.subscribeService.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // The field starts at -1L, and this narrows it to 0x2. 0x2 & 0x3 is nonzero, so the first
        // pass writes both the data-driven views and the fixed titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. That is harmless,
                // because 0x2 alone already passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and leaves
        // mData as it was. A non-MeItemData object makes the cast throw ClassCastException.
        if (1 == variableId) {
            setData((com.evravia.ai.model.MeData.MeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.MeData.MeItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) survives; for example, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id, 1, that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes made inside a MeItemData object never trigger
        // a rebind; only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setData that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserNick = null;
        java.lang.String dataSubscriptionStatus = null;
        com.evravia.middleware.model.UserSubscriptionData dataSubscription = null;
        com.evravia.ai.model.LoginPhoneData.LoginPhoneItemData.LoginPhoneUserData dataUser = null;
        com.evravia.ai.model.MeData.MeItemData data = mData;
        java.lang.String dataUserAvatar = null;
        java.lang.String dataSubscriptionStatusText = null;
        java.lang.Boolean dataSubscriptionForever = null;

        // Bit 0x1 (after setData) and bit 0x2 (after invalidateAll) both cause a fresh read of
        // mData.
        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, user and subscription stay null, so every value read below also
                // stays null.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.subscription
                    dataSubscription = data.getSubscription();
                }


                if (dataUser != null) {
                    // read data.user.nick
                    dataUserNick = dataUser.getNick();
                    // read data.user.avatar
                    dataUserAvatar = dataUser.getAvatar();
                }
                if (dataSubscription != null) {
                    // read data.subscription.status
                    dataSubscriptionStatus = dataSubscription.getStatus();
                    // read data.subscription.forever
                    dataSubscriptionForever = dataSubscription.getForever();
                    // read data.subscription.statusText
                    dataSubscriptionStatusText = dataSubscription.getStatusText();
                }
        }
        // The helpers receive nulls whenever data, user or subscription is missing, and avatar,
        // nickName, status and subscribeService are rewritten on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingAvatar(this.avatar, dataUserAvatar);
            this.nickName.setText(dataUserNick);
            com.ai.utils.view.ViewBindingKt.bindingSubscription(this.status, dataSubscriptionStatus, dataSubscriptionStatusText);
            com.ai.utils.view.ViewBindingKt.bindingSubscribe(this.subscribeService, dataSubscriptionStatus, dataSubscriptionForever);
        }
        // Only a full rebind reaches this block. After setData alone the flags are 0x1, and 0x1 &
        // 0x2 is 0, so the titles are left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            // Text is looked up through StringHelper using the view's own resources. The benefit
            // title's string comes from the com.ai.utils resources, and the page title's from the
            // app's own.
            com.ai.utils.view.ViewBindingKt.bindingText(this.benefitTitle, com.evravia.language.utils.StringHelper.getString(this.benefitTitle.getResources(), com.ai.utils.R.string.limited_time_coupon));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.vip_center));
        }
    }
}
