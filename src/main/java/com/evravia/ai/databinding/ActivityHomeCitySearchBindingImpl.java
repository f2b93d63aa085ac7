/*
 * Fills the city search bindings by mapping the inflated view tree into a seven-slot array, then
 * writes localized text into the search button, the title and the edit field hint. Text is applied
 * lazily: the constructor sets the single dirty bit and requests a rebind, and executeBindings
 * later clears that bit under the object lock before setting the strings through StringHelper and
 * ViewBindingKt. No variables or observable fields are tracked, so only invalidateAll causes the
 * text to be applied again.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class ActivityHomeCitySearchBindingImpl extends ActivityHomeCitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views and their slots in the bindings array. Slots 0 to 3 hold the root, the title,
    // the edit field and the search text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_back, 4);
    sViewsWithIds.put(R.id.clean, 5);
    sViewsWithIds.put(R.id.fragment_container, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityHomeCitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: slot 0 is the root, slots 1 to 3 are the views with text bindings, and slots 4
    // to 6 are the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityHomeCitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (EditText) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags these views carried for the binding lookup.
    this.mboundView0.setTag(null);
    this.search.setTag(null);
    this.searchEdit.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the one known bit, so the next executeBindings
        // applies every string.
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
      // Reading and clearing the flags together under the lock means a concurrent invalidateAll is
      // either seen now or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingKt.bindingText(this.search, StringHelper.getString(this.search.getResources(), R.string.search));
        ViewBindingKt.bindingEditTextHint(this.searchEdit, StringHelper.getString(this.searchEdit.getResources(), R.string.hint_input_interest_content));
        ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.search));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
