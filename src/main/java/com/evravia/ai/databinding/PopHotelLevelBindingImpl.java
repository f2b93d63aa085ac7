/*
 * Data-binding implementation for the price and star level panel. The public constructor maps the
 * view tree once into a twelve-slot array. Slot 0 is the root, slots 1 to 3 are levelRule, clear
 * and finish, which are not in the id table, and slots 4 to 11 are taken from sViewsWithIds. The
 * private constructor passes them to the base class in field order. A single dirty bit drives
 * executeBindings, which fills the three labels from localized strings; no variables or observed
 * fields exist.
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
 * Maps the price and star level panel views once and sets the labels of its buttons.
 */
public class PopHotelLevelBindingImpl extends PopHotelLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot: e.g. R.id.slider lands in bindings[8] and is passed as the slider
    // argument.
    sViewsWithIds.put(R.id.bg_layout, 4);
    sViewsWithIds.put(R.id.price, 5);
    sViewsWithIds.put(R.id.start_price, 6);
    sViewsWithIds.put(R.id.end_price, 7);
    sViewsWithIds.put(R.id.slider, 8);
    sViewsWithIds.put(R.id.price_recycler_view, 9);
    sViewsWithIds.put(R.id.level_recycler_view, 10);
    // The dimmed area takes the last slot, 11, but it is the first view argument of the base
    // constructor.
    sViewsWithIds.put(R.id.bg, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PopHotelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven views, i.e. the highest index 11 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PopHotelLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base fields, not the slots: bg (11), bgLayout (4), clear (2), endPrice
    // (7), finish (3), and so on.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.google.android.material.slider.RangeSlider) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removes the tags mapBindings used to locate the three label views.
    this.levelRule.setTag(null);
    this.clear.setTag(null);
    this.finish.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass writes all three labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, so assigning 0x1 marks everything dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means the labels have not been written since the last invalidation.
      return mDirtyFlags != 0;
    }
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
      // The flags are swapped out under the lock so a rebind asked for mid-pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three texts depend only on resources, so they are written once per full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // The star level rule text under the level list comes from star_level_description.
      com.ai.utils.view.ViewBindingKt.bindingText(this.levelRule, com.evravia.language.utils.StringHelper.getString(this.levelRule.getResources(), R.string.star_level_description));
      com.ai.utils.view.ViewBindingKt.bindingText(this.clear, com.evravia.language.utils.StringHelper.getString(this.clear.getResources(), R.string.clear));
      com.ai.utils.view.ViewBindingKt.bindingText(this.finish, com.evravia.language.utils.StringHelper.getString(this.finish.getResources(), R.string.finish));
    }
  }

  /**
   * All bits start set; the constructor's invalidateAll replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
