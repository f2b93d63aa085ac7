/*
 * Maps the dialog's inflated views into five slots and passes them to DialogCameraCulturalBinding.
 * It then schedules a first pass that sets the localized title, content and confirm texts. There
 * are no variables, so that pass does work only when invalidateAll raises bit 0x1. mDirtyFlags is
 * read and cleared under the object's lock.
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
 * Fills the view slots of dialog_camera_cultural.
 */
public class DialogCameraCulturalBindingImpl extends DialogCameraCulturalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only close is found by id, in slot 4; root, title, content and confirm are tagged views in
    // slots 0 to 3.
    sViewsWithIds.put(R.id.close, 4);
  }

  public DialogCameraCulturalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: four tagged views plus close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCameraCulturalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    this.content.setTag(null);
    this.confirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id is accepted and ignored, since the layout declares no variables.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.cameraview.R.string.how_to_play));
      com.ai.utils.view.ViewBindingKt.bindingText(this.content, com.evravia.language.utils.StringHelper.getString(this.content.getResources(), com.evravia.cameraview.R.string.how_to_play_content));
      // confirm takes its text from the com.ai.utils module's resources, while title and content
      // use this module's strings.
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.ai.utils.R.string.confirm));
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
