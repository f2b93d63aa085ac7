/*
 * Binds the contact-us views to the abstract binding and fills six localized labels. The runtime
 * gathers 11 views. Slots 0 to 6 come from binding tags: the root, a heading TextView, then the
 * phone, email, QR title, save and online service labels. Slots 7 to 10 come from the id table.
 * The constructor hands the views to the superclass, clears those tags and calls invalidateAll,
 * which flags bit 0x1 and requests a rebind. executeBindings then clears the flags under lock and,
 * when that bit was set, sets all six texts in one pass.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 7 because slots 0 to 6 are tagged views. The top slot, 10, fixes the
        // array size of 11 used below.
        sViewsWithIds.put(R.id.icon_back, 7);
        sViewsWithIds.put(R.id.contact_phone_text, 8);
        sViewsWithIds.put(R.id.email_text, 9);
        sViewsWithIds.put(R.id.qr_code, 10);
    }
    /**
     * The slot 1 TextView that receives the contact-us heading text. It is kept private because
     * the abstract binding has no field for it.
     */
    @NonNull
    private final TextView mboundView1;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            );
        this.contactPhone.setTag(null);
        this.email.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.onlineCustomerService.setTag(null);
        this.qrCodeTitle.setTag(null);
        this.rootView.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every label is localized on creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a concurrent invalidateAll sets a new
        // flag for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localized static texts
        if ((dirtyFlags & 0x1L) != 0) {
            // Each label uses StringHelper with that view's Resources and is applied through
            // bindingText.
            ViewBindingKt.bindingText(this.contactPhone, StringHelper.getString(contactPhone.getResources(), R.string.contact_phone));
            ViewBindingKt.bindingText(this.email, StringHelper.getString(email.getResources(), R.string.email));
            // The heading's string id comes from a different module's resource class than the
            // other labels, though it is resolved the same way.
            ViewBindingKt.bindingText(this.mboundView1, StringHelper.getString(mboundView1.getResources(), com.ai.utils.R.string.me_contact_us));
            ViewBindingKt.bindingText(this.onlineCustomerService, StringHelper.getString(onlineCustomerService.getResources(), R.string.online_customer_service));
            ViewBindingKt.bindingText(this.qrCodeTitle, StringHelper.getString(qrCodeTitle.getResources(), R.string.customer_service_qr_code));
            ViewBindingKt.bindingText(this.save, StringHelper.getString(save.getResources(), R.string.save_image));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
