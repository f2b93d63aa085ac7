/*
 * Fills the activation-code record views from the bound ActivationCodeRecordItemData using a
 * two-bit dirty mask: bit 0x1 is set by setData and bit 0x2 by invalidateAll. Either bit leads
 * requestRebind to schedule executeBindings. That method clears the mask under the lock, reads
 * code, service name, activation time, image and value from the item, and passes them to binding
 * adapters in ViewBindingKt. The constructor maps the layout's views, clears their tags and calls
 * invalidateAll, so a first pass runs even if no item is ever set.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ItemActivationCodeRecordBindingImpl extends ItemActivationCodeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bg is looked up by id, into slot 6; mapBindings locates the other views through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
    }

    public ItemActivationCodeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array, indices 0 to 6, which the private constructor reads
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActivationCodeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are cleared once mapBindings has placed each view in its slot.
        this.code.setTag(null);
        this.icon.setTag(null);
        this.rootView.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.valuePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value, so afterwards
                // only the 0x2 bit is pending.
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
        // Id 1 is the same property id that setData reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.evravia.ai.model.ActivationCodeRecordData.ActivationCodeRecordItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.ai.model.ActivationCodeRecordData.ActivationCodeRecordItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Marked under the same lock that executeBindings uses, so a set made during a binding
            // pass survives that pass's reset and is bound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setData the mask is 0x1; it is copied here and zeroed, and 0x1 & 0x3
            // is non-zero, so every view below is refilled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3Code = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3ServiceName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3ActivatedTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3ServiceImage = null;
        com.evravia.ai.model.ActivationCodeRecordData.ActivationCodeRecordItemData data = mData;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxData3ServiceValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null and are still passed to the adapters
                // below.
                if (data != null) {
                    // read data.code
                    androidxDatabindingViewDataBindingSafeUnboxData3Code = data.getCode();
                    // read data.serviceName
                    androidxDatabindingViewDataBindingSafeUnboxData3ServiceName = data.getServiceName();
                    // read data.activatedTime
                    androidxDatabindingViewDataBindingSafeUnboxData3ActivatedTime = data.getActivatedTime();
                    // read data.serviceImage
                    androidxDatabindingViewDataBindingSafeUnboxData3ServiceImage = data.getServiceImage();
                    // read data.serviceValue
                    androidxDatabindingViewDataBindingSafeUnboxData3ServiceValue = data.getServiceValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The code and value texts each pass a format string, read from the view's resources
            // through StringHelper, together with the raw value.
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.code,
                    com.evravia.language.utils.StringHelper.getString(this.code.getResources(),com.evravia.ai.R.string.activation_code_format),
                    androidxDatabindingViewDataBindingSafeUnboxData3Code);
            com.ai.utils.view.ViewBindingKt.bindingImageVisible(this.icon, androidxDatabindingViewDataBindingSafeUnboxData3ServiceImage);
            com.ai.utils.view.ViewBindingKt.bindingActivationTime(this.time, androidxDatabindingViewDataBindingSafeUnboxData3ActivatedTime);
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, androidxDatabindingViewDataBindingSafeUnboxData3ServiceName);
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.valuePrice,
                    com.evravia.language.utils.StringHelper.getString(this.valuePrice.getResources(),com.evravia.ai.R.string.price_value_format),
                    androidxDatabindingViewDataBindingSafeUnboxData3ServiceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
