/*
 * Binds one province banner item (avatar URL, name and evaluation text) into a layout whose root
 * is a LinearLayout. The constructor maps the views into a slot array, passes slots 1 to 3 to the
 * base class and queues a full bind. setData stores the model and sets dirty bit 0x1.
 * executeBindings later takes and clears the dirty bits under the lock and pushes the three
 * strings into the views. Either bit, 0x1 for new data or 0x2 for a full invalidate, leads to the
 * same complete rebind, because the test mask is 0x3.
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
 * Fills the view slots of item_province_banner and binds its data.
 */
public class ItemProvinceBannerBindingImpl extends ItemProvinceBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemProvinceBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array from root: slot 0 is the root LinearLayout, and slots 1 to
    // 3 are the avatar, name and intro views, in the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProvinceBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatar.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the views are filled on the next pass even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is a plain assignment, not an OR, so any pending bits are replaced by 0x2;
      // executeBindings still rebinds everything because it tests 0x3.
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
    // Only variable id 1 is accepted. Any other id returns false and leaves the binding untouched.
    // A value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll intact; for example, 0x2 | 0x1 gives 0x3, and
      // one pass handles both.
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
      // The bits are copied and cleared together under the lock, so a setData that runs during
      // this pass sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.ai.model.HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData mData = this.mData;
    String avatar = null;
    String name = null;
    String evaluation = null;
    // When data is null the three strings stay null and are still handed to the views below.
    if ((dirtyFlags & 0x3L) != 0 && mData != null) {
      avatar = mData.getAvatar();
      name = mData.getName();
      evaluation = mData.getEvaluation();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingAvatar(this.avatar, avatar);
      com.ai.utils.view.ViewBindingKt.bindingText(this.name, name);
      com.ai.utils.view.ViewBindingKt.bindingText(this.intro, evaluation);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
