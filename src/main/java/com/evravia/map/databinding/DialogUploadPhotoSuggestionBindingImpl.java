/*
 * Concrete binding for the upload photo suggestion dialog. It maps nine views through mapBindings,
 * passes them by position to the superclass and clears the lookup tags. Construction ends with
 * invalidateAll, so the first executeBindings pass writes four localized texts. The single dirty
 * bit shared by invalidateAll, hasPendingBindings and executeBindings is the only state, and it is
 * guarded by the object's lock.
 */
package com.evravia.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.map.R;

public class DialogUploadPhotoSuggestionBindingImpl extends DialogUploadPhotoSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots five to eight come from resource ids; slots zero to four come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.example_image, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.intro, 8);
    }
    private long mDirtyFlags = -1L;

    public DialogUploadPhotoSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUploadPhotoSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters, so slot 4 is confirm, slot 8 is intro and
        // slot 7 is the RecyclerView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (TextView) bindings[1]
            );
        // Tags are cleared on slots 4, 2, 3, 0 and 1; intro, exampleImage, layout and recyclerView
        // were found by id and are not touched.
        this.confirm.setTag(null);
        this.exampleRight.setTag(null);
        this.exampleWrong.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a concurrent invalidateAll is kept for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags at 1 after construction, this block writes the four texts once; the confirm
        // string comes from the com.ai.utils resources and the other three from this module's
        // resources.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(confirm.getResources(),com.ai.utils.R.string.i_know));
            com.ai.utils.view.ViewBindingKt.bindingText(this.exampleRight, com.evravia.language.utils.StringHelper.getString(exampleRight.getResources(),R.string.example_right));
            com.ai.utils.view.ViewBindingKt.bindingText(this.exampleWrong, com.evravia.language.utils.StringHelper.getString(exampleWrong.getResources(),R.string.example_wrong));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(title.getResources(),R.string.upload_photo_suggestion));
        }
    }
}
