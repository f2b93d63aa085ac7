/*
 * Fills the gift card from ProductsItemData: an image URL with rounded corners, the name, the
 * description, and a fixed receive label. Two dirty bits guard the updates: setData sets 0x1 and
 * invalidateAll sets 0x2. The three data-driven views refresh for either bit, while the receive
 * label depends only on a string resource and refreshes only on bit 0x2. executeBindings reads and
 * clears the bits under this object's lock before it touches any view.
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
 * Maps the views of item_home_city_detail_gift once and pushes the data fields into the bound views on each pass.
 */
public class ItemHomeCityDetailGiftBindingImpl extends ItemHomeCityDetailGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no id map, so every view is found by binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeCityDetailGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 image, 2 name, 3 intro, 4 receive.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemHomeCityDetailGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (image, intro, name, receive), so slots 3 and
    // 2 appear swapped here but land on intro and name correctly.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding tags of the four views are cleared now that the base fields hold them.
    this.image.setTag(null);
    this.name.setTag(null);
    this.intro.setTag(null);
    this.receive.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, which is one of the only two moments the receive label is written; the other
    // is a later invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Only id 1 is handled, and a value that is not ProductsItemData throws ClassCastException.
      setData((com.evravia.ai.model.ProductsItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.ProductsItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // Only 0x1 is set, which is why a new product never rewrites the receive label.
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
      mDirtyFlags = 0;
    }
    // All three stay null when data is null, so the image, name and description are all cleared.
    java.lang.String dataMainImage = null;
    java.lang.String dataName = null;
    java.lang.String dataDescription = null;
    com.evravia.ai.model.ProductsItemData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataMainImage = data.getMainImage();
        dataName = data.getName();
        dataDescription = data.getDescription();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // 7.0f is the corner value handed to bindingImageRoundCornerUrl together with the main image
      // URL.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataMainImage, 7.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      // The description goes through bindingTextVisible rather than plain setText, and receives
      // null when there is no data.
      com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataDescription);
    }
    // Mask 0x2 alone. For example, flags 0x1 after setData give 0x1 & 0x2 = 0, so the label is
    // skipped, while flags 0x2 give a nonzero result and the label is set.
    if ((dirtyFlags & 0x2L) != 0) {
      // Reads R.string.receive_now through StringHelper, using the receive view's own Resources.
      com.ai.utils.view.ViewBindingKt.bindingText(this.receive, com.evravia.language.utils.StringHelper.getString(this.receive.getResources(), R.string.receive_now));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
