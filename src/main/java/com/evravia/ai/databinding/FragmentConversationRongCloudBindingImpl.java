/*
 * Connects fragment_conversation_rong_cloud to a nested BaseSmartRvBinding and keeps the
 * FrameLayout root as a private field. The constructor fills a two-slot array, binds the view at
 * slot 1 through BaseSmartRvBinding.bind, and passes that child binding to the parent. It then
 * clears the root's tag, sets this binding as the root tag and marks dirty bit 0x1. Nothing is
 * bound from expressions, so a rebind only resets the flags.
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
 * Fills the view slots of fragment_conversation_rong_cloud.
 */
public class FragmentConversationRongCloudBindingImpl extends FragmentConversationRongCloudBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler_view_include is found by id into slot 1. Slot 0 holds the root, found by its tag.
    sViewsWithIds.put(R.id.recycler_view_include, 1);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentConversationRongCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are enough: the root at 0 and the nested view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentConversationRongCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent gets a binding for the nested layout, created here from the view in slot 1,
    // rather than the view itself.
    super(bindingComponent, root, 0
        , com.ai.utils.databinding.BaseSmartRvBinding.bind((View) bindings[1])
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared and then replaced by setRootTag with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit keeps hasPendingBindings true until the next rebind, even though no text depends
      // on it.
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
    // No variable exists to store, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are consumed; once zeroed, hasPendingBindings returns false until
    // invalidateAll runs again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
