/*
 * Locates the three views of dialog_home_guide into the base fields and writes the localized
 * confirm label on the first binding pass. The root and confirm are tagged views in slots 0 and 1,
 * and the pag view is found by id into slot 2. invalidateAll marks the single dirty bit and
 * schedules executeBindings, which consumes it.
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
 * Fills the view slots of dialog_home_guide.
 */
public class DialogHomeGuideBindingImpl extends DialogHomeGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only pag is looked up by id. It gets slot 2 because slots 0 and 1 hold the tagged root and
    // confirm.
    sViewsWithIds.put(R.id.pag, 2);
  }

  public DialogHomeGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogHomeGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (org.libpag.PAGView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the tagged views have their tags cleared; pag, found by id, is left alone.
    this.layoutRoot.setTag(null);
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
      // Any non-zero value, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps nothing, because executeBindings reads no variable.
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
      // Reading and zeroing under the lock means an invalidateAll that arrives afterwards is not
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs once per invalidation. The string comes from StringHelper with the confirm view's
      // Resources.
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), R.string.confirm));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
