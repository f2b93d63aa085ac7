/*
 * Binds the cancel-account dialog layout to its views and fills their texts from string resources.
 * The public constructor walks the inflated tree once through mapBindings into an 11-slot array.
 * The private constructor casts those slots into the superclass fields, and invalidateAll then
 * sets the single dirty bit and schedules a rebind. executeBindings later consumes that bit under
 * the instance lock and writes six localized strings through ViewBindingKt helpers. No variables
 * or observed fields exist here, so invalidateAll is the only thing that sets the bit again.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogCancelAccountBindingImpl extends DialogCancelAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id and stored in the given slots (7 to 10);
        // slots 0 to 6 are filled by mapBindings from the views that carry binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.chronometer, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }

    public DialogCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must stay one above the highest slot used, 10, or the casts below
        // would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Chronometer) bindings[8]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[1]
            );
        // mapBindings found these seven views by their tags, so the tags are cleared once the
        // references are held.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.editPhoneCode.setTag(null);
        this.editPhoneCodeGet.setTag(null);
        this.intro.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass so the strings appear even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it means "rebind every text".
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
            // Taking a copy of the flags and clearing them under the same lock means an
            // invalidateAll that arrives during this pass sets the bit again and leads to another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field starts with all bits set and the constructor narrows it to 0x1, so the first
        // pass takes this branch either way.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is looked up through StringHelper with the Resources of the view that
            // shows it.
            ViewBindingKt.bindingText(this.cancel, StringHelper.getString(cancel.getResources(), R.string.cancel));
            ViewBindingKt.bindingText(this.confirm, StringHelper.getString(confirm.getResources(), R.string.confirm));
            ViewBindingKt.bindingEditTextHint(this.editPhoneCode, StringHelper.getString(editPhoneCode.getResources(), R.string.hint_login_phone_code));
            ViewBindingKt.bindingText(this.editPhoneCodeGet, StringHelper.getString(editPhoneCodeGet.getResources(), R.string.login_phone_code_get));
            ViewBindingKt.bindingText(this.intro, StringHelper.getString(intro.getResources(), R.string.cancel_account_sub_title));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(title.getResources(), R.string.cancel_account_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
