/*
 * Concrete binding for activity_select_country that locates its five views plus the root once and
 * then never writes to them. Construction runs mapBindings, passes slots 1 to 5 to the base
 * constructor, clears the root's helper tag, tags the root and schedules one rebind through
 * invalidateAll. executeBindings only clears mDirtyFlags, so that rebind has no visible effect
 * beyond making hasPendingBindings false. All reads and writes of the flag happen under this
 * object's lock.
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
 * Fills the view slots of activity_select_country.
 */
public class ActivitySelectCountryBindingImpl extends ActivitySelectCountryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order starting at 1, because slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.icon_back, 1);
    sViewsWithIds.put(R.id.city_edit_text, 2);
    sViewsWithIds.put(R.id.city_recyclerview, 3);
    sViewsWithIds.put(R.id.side, 4);
    sViewsWithIds.put(R.id.letter, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.evravia.map.view.SelectCitySideBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag the library used to recognise the root; setRootTag then attaches this
    // binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single dirty bit; it overwrites the all-ones starting value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until executeBindings clears the flag, and again after each invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps an invalidateAll that races with binding from being lost.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
