/*
 * Concrete binding for dialog_select_city that finds its eight views once and never binds data to
 * them. mapBindings fills an eight-slot array, root in slot 0 and seven ids, including a
 * SelectCitySideBar, in slots 1 to 7. The private constructor passes these to the parent in its
 * parameter order, where the root comes fifth. It then clears the root tag, stores itself on the
 * root and marks itself dirty. The remaining overrides only track a single dirty flag.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for dialog_select_city; the views are held as references, nothing is bound.
 */
public class DialogSelectCityBindingImpl extends DialogSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the alphabetical order of the ids; for example, side maps to
        // slot 6.
        sViewsWithIds.put(R.id.city_edit_text, 1);
        sViewsWithIds.put(R.id.city_layout, 2);
        sViewsWithIds.put(R.id.city_recyclerview, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.letter, 5);
        sViewsWithIds.put(R.id.side, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    public DialogSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus seven ids; index 7 is the highest one read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 come first, the root from slot 0 is fifth, then slots 5 to 7. Slot 6 is
        // cast to SelectCitySideBar, so that id must belong to that view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.evravia.map.view.SelectCitySideBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // layoutRoot is set by the parent constructor, so this reset must come after super;
        // setRootTag then links root to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit and requests a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flag is read and cleared in one locked step, so an invalidation from another
            // thread is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor calls invalidateAll, which sets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
