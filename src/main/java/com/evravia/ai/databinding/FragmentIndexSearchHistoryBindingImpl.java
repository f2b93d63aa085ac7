/*
 * Resolves fragment_index_search_history into a 7-slot array: the root at 0, four labels at 1 to
 * 4, and two RecyclerViews mapped by id at 5 and 6. The four labels have no id entries and are the
 * only views that receive values. invalidateAll sets bit 0, and executeBindings consumes it to
 * write all four strings in one pass.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

/**
 * Maps the views of fragment_index_search_history once and pushes the localized labels into them on the first pass.
 */
public class FragmentIndexSearchHistoryBindingImpl extends FragmentIndexSearchHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two RecyclerViews need id entries; slots 1 to 4 belong to the labels, which
    // mapBindings finds without ids.
    sViewsWithIds.put(R.id.history_recycler_view, 5);
    sViewsWithIds.put(R.id.hot_search_recycler_view, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentIndexSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, four labels and two lists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentIndexSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers differ from argument order: searchRecord is slot 1, searchClearAll 2, hotSearch
    // 3 and hotSearchChange 4.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tags on the four labels that later receive text.
    this.searchRecord.setTag(null);
    this.searchClearAll.setTag(null);
    this.hotSearch.setTag(null);
    this.hotSearchChange.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag that executeBindings tests, so every invalidateAll rewrites all
      // four labels.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id; nothing is stored.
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
      // Copying and zeroing under the lock keeps an invalidateAll from another thread from being
      // lost between the read and the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the first pass reads 0x1, so all four labels are written and the flags go to 0;
    // later passes skip this block.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each label's text is looked up through that view's own Resources by StringHelper.getString
      // and then passed to bindingText.
      com.ai.utils.view.ViewBindingKt.bindingText(this.searchRecord, com.evravia.language.utils.StringHelper.getString(this.searchRecord.getResources(), R.string.search_record));
      com.ai.utils.view.ViewBindingKt.bindingText(this.searchClearAll, com.evravia.language.utils.StringHelper.getString(this.searchClearAll.getResources(), R.string.all_clear));
      com.ai.utils.view.ViewBindingKt.bindingText(this.hotSearch, com.evravia.language.utils.StringHelper.getString(this.hotSearch.getResources(), R.string.hot_search));
      com.ai.utils.view.ViewBindingKt.bindingText(this.hotSearchChange, com.evravia.language.utils.StringHelper.getString(this.hotSearchChange.getResources(), R.string.change_another));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
