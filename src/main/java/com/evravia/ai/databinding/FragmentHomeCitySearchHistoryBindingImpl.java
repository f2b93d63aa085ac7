/*
 * Fills the history fragment bindings from a seven-slot view array and writes localized labels
 * into the hot search heading, its change button, the clear-all button and the search record
 * heading. The constructor maps the tree, clears the binding tags, attaches itself to the root and
 * calls invalidateAll, which sets the only dirty bit and requests a rebind. executeBindings later
 * takes and clears the flags under the lock. When that bit is set, it resolves each string through
 * StringHelper and applies it with ViewBindingKt. Both lists are only exposed here and are never
 * filled.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class FragmentHomeCitySearchHistoryBindingImpl extends FragmentHomeCitySearchHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The two lists have no bindings and are found by id into slots 5 and 6. Slots 1 to 4 hold the
    // labelled text views and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.history_recycler_view, 5);
    sViewsWithIds.put(R.id.hot_search_recycler_view, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentHomeCitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeCitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.hotSearch.setTag(null);
    this.hotSearchChange.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchClearAll.setTag(null);
    this.searchRecord.setTag(null);
    // Stores this binding on the root view so later lookups of the root can return it.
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
      // Copying and zeroing together means a concurrent invalidateAll is not lost: it either lands
      // before the copy or schedules the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is the only flag, so any pending rebind sets all four labels again.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingKt.bindingText(this.hotSearch, StringHelper.getString(this.hotSearch.getResources(), R.string.hot_search));
        ViewBindingKt.bindingText(this.hotSearchChange, StringHelper.getString(this.hotSearchChange.getResources(), R.string.change_another));
        ViewBindingKt.bindingText(this.searchClearAll, StringHelper.getString(this.searchClearAll.getResources(), R.string.all_clear));
        ViewBindingKt.bindingText(this.searchRecord, StringHelper.getString(this.searchRecord.getResources(), R.string.search_record));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
