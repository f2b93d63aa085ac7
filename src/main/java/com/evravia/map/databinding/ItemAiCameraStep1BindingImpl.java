/*
 * Implements the step one item binding. The constructor maps the layout's views into a ten slot
 * array, clears their tags and requests a full rebind; setData marks the data dirty and schedules
 * another pass. executeBindings takes the dirty bits under a lock and pushes the item's image
 * URLs, name and usage text into the views. Bit 0x1 marks a data change and bit 0x2 a full
 * invalidation, which also redraws the text that depends only on string resources.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.BR;
import com.evravia.map.R;

public class ItemAiCameraStep1BindingImpl extends ItemAiCameraStep1Binding {

    /**
     * The layout includes no other layouts, so mapBindings has no included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry only an id get fixed slots 7, 8 and 9 in the bindings array; the views
        // with binding expressions fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tugugu.www.R.id.cover_bg, 7);
        sViewsWithIds.put(com.tugugu.www.R.id.inputImage_bg, 8);
        sViewsWithIds.put(R.id.compare, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAiCameraStep1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9, matching the highest index used above and in
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAiCameraStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the base constructor's parameter order, for example slot 9 for
        // compare and slot 7 for coverBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used to find views while mapping are cleared here, and setRootTag then marks the
        // root as belonging to this binding.
        this.beforeInputImage.setTag(null);
        this.inputImage.setTag(null);
        this.intro.setTag(null);
        this.making.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.resultImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still makes every block run: 0x2 & 0x3 is 0x2,
                // which is nonzero, and 0x2 & 0x2 is also nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or from invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; other ids return false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.evravia.map.model.AiCameraListData.AiCameraListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.map.model.AiCameraListData.AiCameraListItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind is not lost when
            // data arrives first.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable data property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setData during this pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringResultImageGetResultImage = null;
        java.lang.String stringInputImageGetInputImage = null;
        java.lang.String stringNameGetName = null;
        com.evravia.map.model.AiCameraListData.AiCameraListItemData data = mData;
        java.lang.String stringIntroGetToIntObjectInt = null;
        java.lang.String stringIntroGetResourcesGetStringPhotoTheSameFormat = null;
        java.lang.String stringUsedCount = null;

        // Runs for a data change or a full invalidation; with null data the four strings stay null
        // and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getResultImage()
                    stringResultImageGetResultImage = data.getResultImage();
                    // read data.getInputImage()
                    stringInputImageGetInputImage = data.getInputImage();
                    // read data.getName()
                    stringNameGetName = data.getName();
                    // read data.getUsedCount()
                    stringUsedCount = data.getUsedCount();
                }

                // read StringHelper.getString(intro.getResources(), R.string.photo_the_same_format)
                stringIntroGetResourcesGetStringPhotoTheSameFormat = com.evravia.language.utils.StringHelper.getString(intro.getResources(), R.string.photo_the_same_format);
                // The format string is used as is, without any conversion to int.
                stringIntroGetToIntObjectInt = stringIntroGetResourcesGetStringPhotoTheSameFormat;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // beforeInputImage and inputImage both show the input image URL, with radius arguments
            // of 14 and 7.
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.beforeInputImage, stringInputImageGetInputImage, 14.0f);
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.inputImage, stringInputImageGetInputImage, 7.0f);
            // The format string and the used count are handed over as separate arguments; the
            // helper combines them.
            com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.intro, stringIntroGetToIntObjectInt, stringUsedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stringNameGetName);
            com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.resultImage, stringResultImageGetResultImage, 14.0f);
        }
        // The making label depends only on a string resource, so a pass triggered by setData alone
        // (0x1) leaves it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.making, com.evravia.language.utils.StringHelper.getString(making.getResources(), R.string.make_the_same));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
