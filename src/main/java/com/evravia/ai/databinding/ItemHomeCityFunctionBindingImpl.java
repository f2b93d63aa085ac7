/*
 * Binds a HomeIconData to the home city function item by writing its image into image and its name
 * into title, both fields of the base type. Dirty bits follow the same scheme as the detail items:
 * 0x1 from setData, 0x2 from invalidateAll, both cleared under the lock when executeBindings runs.
 * The root is a LinearLayout held only to clear its tag.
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
 * Fills the view slots of item_home_city_function and binds its data.
 */
public class ItemHomeCityFunctionBindingImpl extends ItemHomeCityFunctionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // An empty map rather than null: no ids are registered, so every view is still found by
    // binding tag.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemHomeCityFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 is the root LinearLayout, 1 the image, 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeCityFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // image and title are passed up to the base constructor, which holds them as fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x2, so both views get null until data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any earlier bits, which is harmless because executeBindings tests
      // both bits together.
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
    // Only id 1 is accepted, and a value of another type throws ClassCastException.
    if (1 == variableId) {
      setData((com.evravia.ai.model.CityHomePageData.CityHomePageItemData.HomeIconData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.CityHomePageData.CityHomePageItemData.HomeIconData data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under one lock keeps a concurrent setData for the next pass.
      mDirtyFlags = 0;
    }
    // The local copy shadows the field, so both getters read the same object even if the field is
    // reassigned during the pass.
    com.evravia.ai.model.CityHomePageData.CityHomePageItemData.HomeIconData mData = this.mData;
    String image = null;
    String name = null;
    // Clear flags or a null mData both leave image and name null, and a null reaches both views.
    if ((dirtyFlags & 0x3L) != 0 && mData != null) {
      image = mData.getImage();
      name = mData.getName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The title is written through bindingText rather than TextViewBindingAdapter.setText.
      com.ai.utils.view.ViewBindingKt.bindingImage(this.image, image);
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, name);
    }
  }

  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
