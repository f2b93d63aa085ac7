/*
 * Binds one ChatItemCardListItemData to its card. setData stores the item and marks it dirty, and
 * the library later runs executeBindings, which reads the image URL, name and badge and pushes
 * them to the image, title and tag views. A two-bit dirty mask kept under the object's lock links
 * these steps: 0x1 means the data changed and 0x2 means everything must be redrawn. The
 * constructor maps the inflated views into slots and ends with invalidateAll, so the first pass
 * always runs.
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

public class ItemChatCardListItemBindingImpl extends ItemChatCardListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only bg has no bound value, so it is found by its id and placed in slot 4; the array of 5
    // covers the root at 0 plus four views.
    sViewsWithIds.put(R.id.bg, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChatCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChatCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.evravia.chat.model.ChatCardListData.ChatItemCardListData.ChatItemCardListItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.chat.model.ChatCardListData.ChatItemCardListData.ChatItemCardListItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept; for example 0x2 |
      // 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setData that arrives while views are being updated sets a
      // bit again and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String dataImageUrl = null;
    com.evravia.chat.model.ChatCardListData.ChatItemCardListData.ChatItemCardListItemData data = mData;
    java.lang.String dataName = null;
    java.lang.String dataBadge = null;

    // Either bit triggers the read. After construction the mask is 0x2, and 0x2 & 0x3 is non-zero,
    // so the views are filled even if setData was never called, with null values.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.name
                    dataName = data.getName();
                    // read data.badge
                    dataBadge = data.getBadge();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataImageUrl, 7.0f);
        com.ai.utils.view.ViewBindingKt.bindingLeftTopBlueTag(this.tag, dataBadge);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
