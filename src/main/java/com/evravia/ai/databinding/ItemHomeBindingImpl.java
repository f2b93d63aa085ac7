/*
 * Builds the item_home binding by mapping the inflated tree into thirteen slots, passing them to
 * ItemHomeBinding, and calling invalidateAll. mDirtyFlags holds the pending work: setData ORs in
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock. On
 * either bit it writes the full name, home description and category label into three text views.
 * No view is written at any other time.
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
 * Fills the view slots of item_home and binds its data.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id fill slots 4 to 12. Slots 1 to 3 hold name, intro and tag, the only views
    // executeBindings writes, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.bottom_bg, 6);
    sViewsWithIds.put(R.id.top_count, 7);
    sViewsWithIds.put(R.id.top_count_intro, 8);
    sViewsWithIds.put(R.id.bottom_count, 9);
    sViewsWithIds.put(R.id.bottom_count_intro, 10);
    sViewsWithIds.put(R.id.subscribe, 11);
    sViewsWithIds.put(R.id.product, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot array length, covering indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.media3.ui.PlayerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    // Resets the tags on the root and the three data-bound views, so they carry no tag once
    // mapping is done.
    this.tag.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass binds the text views even
    // before any setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // An assignment, so a pending 0x1 is dropped. The 0x3 mask still rewrites all three texts on
      // 0x2 alone.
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
      // Only variable id 1 is accepted. Other ids return false, and a value of the wrong type
      // throws ClassCastException.
      setData((com.evravia.ai.model.HomeData.HomeItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeData.HomeItemData data) {
    this.mData = data;
    synchronized(this) {
      // The OR keeps any pending 0x2 while adding the data bit.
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
      // The flags are taken and cleared under the lock, so bits set by a concurrent setData
      // survive for the next pass.
      mDirtyFlags = 0;
    }
    com.evravia.ai.model.HomeData.HomeItemData mData = this.mData;
    String fullName = null;
    String homeDesc = null;
    String label = null;
    // Each field degrades to null on its own. Example: data with a null category gives fullName
    // and homeDesc from the data but a null label. Null data gives three nulls.
    if ((dirtyFlags & 0x3L) != 0 && mData != null) {
      fullName = mData.getFullName();
      homeDesc = mData.getHomeDesc();
      if (mData.getCategory() != null) {
        label = mData.getCategory().getLabel();
      }
    }
    // The three helpers always run together and receive null values as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingHomeName(this.name, fullName);
      com.ai.utils.view.ViewBindingKt.bindingHomeIntroDesc(this.intro, homeDesc);
      com.ai.utils.view.ViewBindingKt.bindingText(this.tag, label);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
