/*
 * Finds the fragment_home_recommend views and writes the localized hint into the search view on
 * the first binding pass. mapBindings fills 7 slots: the root, search at slot 1 with no id entry,
 * and five id-mapped views at 2 to 6. Slot 6 is cast to NestedViewPager2. invalidateAll sets bit
 * 0, and executeBindings consumes it to set the hint text once.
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
 * Fills the view slots of fragment_home_recommend.
 */
public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are taken by the root and search, so the ids start at 2.
    sViewsWithIds.put(R.id.change_cn, 2);
    sViewsWithIds.put(R.id.change_global, 3);
    sViewsWithIds.put(R.id.change_locate_bg, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.view_pager_layout, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, search, and the ids 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The fourth argument is slot 1, the search view used below. Argument order, not slot number,
    // decides which base field each view fills.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (com.ai.utils.view.NestedViewPager2) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tag on search, the view that later receives text.
    this.search.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag that executeBindings tests.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the first pass reads 0x1, so the text is written and the flags go to 0; further
    // passes skip it until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
      // R.string.hint_u_want_to_go is looked up through the search view's Resources by
      // StringHelper.getString and passed to bindingText for that view.
      com.ai.utils.view.ViewBindingKt.bindingText(this.search, com.evravia.language.utils.StringHelper.getString(this.search.getResources(), R.string.hint_u_want_to_go));
    }
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
