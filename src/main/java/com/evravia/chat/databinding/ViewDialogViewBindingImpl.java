/*
 * Concrete binding for view_dialog_view. It finds the four child views by id once, in mapBindings,
 * and passes them to the parent constructor. After that its only state is the dirty-flag word:
 * construction and invalidateAll set it, and executeBindings clears it. executeBindings has
 * nothing else to apply, because the layout binds no expressions.
 */
package com.evravia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

/**
 * Views are found by their ids; no binding expressions, so a new variable value only marks the binding dirty.
 */
public class ViewDialogViewBindingImpl extends ViewDialogViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets a fixed index in the bindings array. The constructor below reads indices 1 to 4
    // in the same order as the fields.
    sViewsWithIds.put(R.id.switcher_first_text, 1);
    sViewsWithIds.put(R.id.switcher_second_text, 2);
    sViewsWithIds.put(R.id.talk_person, 3);
    sViewsWithIds.put(R.id.view_switcher, 4);
  }
  // views

  public ViewDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: one for each of the four mapped views plus slot 0, which the constructor never
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ViewSwitcher) bindings[4]
        );
    setRootTag(root);
    // Runs last, after the fields are assigned, so any rebind it schedules sees a fully built
    // binding.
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
    // No variable is stored; the value is discarded whatever the id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false after the first bind pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
