/*
 * Concrete binding for the login phone code layout. The constructor maps the inflated tree into a
 * slot array, hands each slot to the parent's fields, then marks the bindings dirty. The only
 * bound value is the title text, which is read through StringHelper and set via ViewBindingKt when
 * executeBindings runs after a rebind request. A single dirty bit, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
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

public class ActivityLoginPhoneCodeBindingImpl extends ActivityLoginPhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots for views found only by id. Slot 0 is the root, and slot 1 is title;
        // title is absent from this table, so it is found by its binding tag instead of its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.country_code, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.edit_phone_code, 5);
        sViewsWithIds.put(R.id.code_1, 6);
        sViewsWithIds.put(R.id.code_2, 7);
        sViewsWithIds.put(R.id.code_3, 8);
        sViewsWithIds.put(R.id.code_4, 9);
        sViewsWithIds.put(R.id.edit_phone_code_get, 10);
        sViewsWithIds.put(R.id.chronometer, 11);
    }

    public ActivityLoginPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11 for chronometer, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the table above. A _localFieldCount of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (Chronometer) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        // Clears the binding tags on the root and title now that they have been mapped into slots.
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Narrows the all-set flags to bit 0x1 and schedules the first executeBindings, so the
        // title text is set without any action from callers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this binding, so the id and value are ignored and every call
        // returns true.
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
            // Copying and zeroing the flags under the lock means an invalidateAll that arrives
            // during the text update sets the bit again and causes another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read from the title view's own Resources each time the pass runs.
            ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.verification_code_has_been_sent_to));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
