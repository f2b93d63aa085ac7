/*
 * Concrete binding for item_trip_plan_attraction, driven by two dirty bits: 0x1 marks a new data
 * value and 0x2 marks a full invalidation. setData and invalidateAll set these bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then writes the data's name
 * into the name view if either bit was set. setVariable routes the generic BR.data id into
 * setData.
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
 * Views are found by their ids; the data's name is bound to the name view.
 */
public class ItemTripPlanAttractionBindingImpl extends ItemTripPlanAttractionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three ids take indices 1 to 3 in the lookup array; slot 0 is not passed to the
    // constructor.
    sViewsWithIds.put(R.id.icon_select, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.select_bg, 3);
  }
  // views

  public ItemTripPlanAttractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: one slot for each of the three ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTripPlanAttractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only 0x2 and drops any pending 0x1. Nothing is lost, because executeBindings
        // tests both bits.
        mDirtyFlags = 0x2L;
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
    // Any other id leaves the binding unchanged and returns false. A value that is not a
    // TripPlanningPreferencesData fails the cast with ClassCastException.
    if (BR.data == variableId) {
      setData((com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the data property are notified before the views refresh; the views only change
    // later, when the requested rebind runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then cleared under the lock. A setData arriving during a bind
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData data = mData;

    // 0x3 covers both bits. After setData the flags are 0x1, after invalidateAll they are 0x2, and
    // either gives a non-zero result here.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.name
            dataName = data.getName();
        }
        // This runs even when data is null, so the name view gets null text rather than keeping
        // the previous row's name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
