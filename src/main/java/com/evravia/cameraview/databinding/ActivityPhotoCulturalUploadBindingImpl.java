/*
 * Binding for the photo upload screen. The constructor maps the inflated views into a 9-slot
 * array, hands them to the base class, and schedules a first rebind. The only binding work sets
 * three localized texts through StringHelper: confirm, re-shoot and upload error. Because the
 * layout has no variables, that work happens once per invalidation. mDirtyFlags is the only shared
 * state and is guarded by synchronized blocks.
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
 * Fills the view slots of activity_photo_cultural_upload.
 */
public class ActivityPhotoCulturalUploadBindingImpl extends ActivityPhotoCulturalUploadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no binding expressions take slots 4 to 8. Slots 0 to 3 (root, confirm,
    // reShoot, uploadError) are the tagged views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.binding_box, 4);
    sViewsWithIds.put(R.id.guide_line, 5);
    sViewsWithIds.put(R.id.icon_back, 6);
    sViewsWithIds.put(R.id.photo, 7);
    sViewsWithIds.put(R.id.title, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPhotoCulturalUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the total slot count: the four tagged views plus the five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPhotoCulturalUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evravia.cameraview.view.TransparentRectOverlayView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirm.setTag(null);
    this.reShoot.setTag(null);
    this.uploadError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and stands for the fixed texts, so invalidating rebinds all three
      // strings.
      mDirtyFlags = 0x1L;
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
    // There are no variables, so any id is accepted and ignored while still being reported as set.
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
      // Flags are read and cleared under the lock, so an invalidateAll that lands after the clear
      // keeps its flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.cameraview.R.string.validated));
      com.ai.utils.view.ViewBindingKt.bindingText(this.reShoot, com.evravia.language.utils.StringHelper.getString(this.reShoot.getResources(), com.evravia.cameraview.R.string.re_shoot));
      com.ai.utils.view.ViewBindingKt.bindingText(this.uploadError, com.evravia.language.utils.StringHelper.getString(this.uploadError.getResources(), com.evravia.cameraview.R.string.upload_photo_error));
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x1; either way
   * hasPendingBindings stays true until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
