/*
 * Binds the data String as the item's image URL. setData stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings passes the value to bindingImageRoundCornerUrl with a corner
 * value of 5.0. invalidateAll uses bit 0x2, so a full refresh also reloads the image.
 */
package com.evravia.cameraview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.cameraview.R;

/**
 * Fills the view slots of item_camera_hot_relics and binds its data.
 */
public class ItemCameraHotRelicsBindingImpl extends ItemCameraHotRelicsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id: the root (slot 0) and image (slot 1) are both tagged views, so the
    // map stays empty.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCameraHotRelicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCameraHotRelicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false, so the caller learns the value was not
    // set.
    if (com.evravia.cameraview.BR.data == variableId) {
      // A value that is not a String fails this cast with a ClassCastException.
      setData((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable java.lang.String data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the data property hear of the change before the rebind is requested.
    notifyPropertyChanged(com.evravia.cameraview.BR.data);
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
    java.lang.String data = mData;
    java.lang.String image = null;
    // 0x3 covers both a new data value (0x1) and invalidateAll (0x2). For example, after setData
    // the flags are 0x1, 0x1 & 0x3 is non-zero, and the image is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        image = data;
      }
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, image, 5.0f);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
