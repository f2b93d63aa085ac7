/*
 * Collects the fragment_home_city views into a 16-slot array, wires them into the base binding,
 * and writes one label from string resources on the first binding pass. Slot 1 is
 * intelligentSorting, the only view that receives a value, and it has no entry in the id map. Slot
 * 14 becomes a nested BaseSmartRvBinding and slot 15 a ViewStubProxy. invalidateAll sets bit 0,
 * and executeBindings consumes it to write the localized text. Only another invalidateAll sets the
 * bit again.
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
 * Fills the view slots of fragment_home_city.
 */
public class FragmentHomeCityBindingImpl extends FragmentHomeCityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are missing here: 0 is the root, and 1 is intelligentSorting, which
    // mapBindings finds without an id entry. The id-mapped views therefore start at 2.
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.city, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.banner_view_pager_layout2, 6);
    sViewsWithIds.put(R.id.banner_view_pager, 7);
    sViewsWithIds.put(R.id.layout_point, 8);
    sViewsWithIds.put(R.id.function_recycler_view, 9);
    sViewsWithIds.put(R.id.mid_recycler_view_layout, 10);
    sViewsWithIds.put(R.id.mid_recycler_view, 11);
    sViewsWithIds.put(R.id.ai_show, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.recycler_view_include, 14);
    sViewsWithIds.put(R.id.notification, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root, intelligentSorting, and the 14 ids from 2 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] goes in the intelligentSorting position. Slot 14 is wrapped by
    // BaseSmartRvBinding.bind and slot 15 by a new ViewStubProxy, so those base fields hold
    // wrappers rather than raw views.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (android.widget.TextView) bindings[1]
        , com.ai.utils.databinding.BaseSmartRvBinding.bind((View) bindings[14])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the mapping tag on the one view that later receives text.
    this.intelligentSorting.setTag(null);
    // Lets the proxy link this binding to any binding the stub creates when it inflates.
    this.notification.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with bit 0, the only flag that executeBindings tests.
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
    // With 0 local fields, no observed-field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags under the lock, so a concurrent invalidateAll is either
      // handled now or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero, so the label is
    // written; a later pass with no invalidateAll sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      // StringHelper.getString looks up R.string.intelligent_sorting through the view's own
      // Resources, and the result is passed to bindingText for that view.
      com.ai.utils.view.ViewBindingKt.bindingText(this.intelligentSorting, com.evravia.language.utils.StringHelper.getString(this.intelligentSorting.getResources(), R.string.intelligent_sorting));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
