/*
 * Finds every view of fragment_home_chat once, passes them to the abstract base, and keeps the
 * dirty-flag state the binding library polls. The public constructor runs mapBindings over the
 * root. The private constructor casts each array slot into the base constructor, and invalidateAll
 * then marks one pass as pending. No view here receives bound values, so executeBindings only
 * clears that flag.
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
 * Fills the view slots of fragment_home_chat.
 */
public class FragmentHomeChatBindingImpl extends FragmentHomeChatBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
    // ids use slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enter_rong_cloud_bg, 1);
    sViewsWithIds.put(R.id.rong_cloud_image, 2);
    sViewsWithIds.put(R.id.enter_rong_cloud, 3);
    sViewsWithIds.put(R.id.enter_rong_cloud_intro, 4);
    sViewsWithIds.put(R.id.enter_group, 5);
    sViewsWithIds.put(R.id.search, 6);
    sViewsWithIds.put(R.id.search_edit_text, 7);
    sViewsWithIds.put(R.id.msg_add, 8);
    sViewsWithIds.put(R.id.msg_clear, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the 11 views mapped by id. The array is built inside the this()
    // call so that the private constructor can hand its entries to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomeChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. The slot order must match sViewsWithIds, or a cast fails or a
    // field points at the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout once mapping is done; setRootTag then marks the
    // root as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This runs after the field initializer, so the all-ones start value is replaced by bit 0
      // alone. hasPendingBindings stays true until executeBindings zeroes it.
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
    // Accepts any variable id without storing anything.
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
      // Reading and zeroing the flags in one locked step means an invalidateAll from another
      // thread is either seen in this pass or left for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
