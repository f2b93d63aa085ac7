/*
 * Concrete binding for item_home_city_search_result. It maps the row's views once, writes the
 * item's label into the title, and sets the localized "more" text. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2, both inside a long guarded by this object's lock, and each requests
 * a rebind. executeBindings consumes the bits, updates the title on either bit and updates "more"
 * only on bit 0x2. The nested RecyclerView is only located here, so its adapter and items come
 * from elsewhere.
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
 * Maps the views of item_home_city_search_result once and pushes the data fields into the bound views on each pass.
 */
public class ItemHomeCitySearchResultBindingImpl extends ItemHomeCitySearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id into slot 3, after the root
    // at 0, the title at 1 and "more" at 2.
    sViewsWithIds.put(R.id.item_recycler_view, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeCitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped; the casts in the private constructor depend on the index order above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeCitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.more.setTag(null);
    setRootTag(root);
    // The 0x2 set here is what makes the first pass fill the "more" label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces the all-ones starting value and marks every binding stale.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      // Id 1 is the only variable; any other id returns false and changes nothing.
      setData((com.evravia.ai.model.HomeCitySearchResultData.HomeCitySearchResultItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeCitySearchResultData.HomeCitySearchResultItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets only 0x1, so a data change rewrites the title but not the "more" label.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets a setData during this pass set a new bit and trigger another
      // rebind.
      mDirtyFlags = 0;
    }
    java.lang.String dataLabel = null;
    com.evravia.ai.model.HomeCitySearchResultData.HomeCitySearchResultItemData data = mData;

    // A null item leaves the label null, and that null is still passed to the title's setText.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataLabel = data.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataLabel);
    }
    // Example: after setData alone the flags are 0x1, and 0x1 & 0x2 = 0, so "more" is skipped.
    // After invalidateAll the flags are 0x2, so the string resource is read again through
    // StringHelper and applied.
    if ((dirtyFlags & 0x2L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.more, com.evravia.language.utils.StringHelper.getString(this.more.getResources(), R.string.more));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
