/*
 * Builds a DialogProductBinding from a 5-slot array and sets the title to the product_list string.
 * The included list layout is not mapped through sIncludes. Instead its root view is found by id
 * at slot 4 and bound separately with BaseSmartRvBinding.bind. Construction clears lookup tags and
 * calls invalidateAll. executeBindings then consumes bit 0x1 under the lock and writes the title
 * once.
 */
package com.evravia.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Fills the view slots of dialog_product.
 */
public class DialogProductBindingImpl extends DialogProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the title, found by tag, and slot 0 is the root; ids fill slots 2 to 4.
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.recycler_view_include, 4);
  }

  public DialogProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , com.ai.utils.databinding.BaseSmartRvBinding.bind((View) bindings[4])
        );
    // Clears the lookup tags of the root and the title.
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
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
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.pay.R.string.product_list));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
